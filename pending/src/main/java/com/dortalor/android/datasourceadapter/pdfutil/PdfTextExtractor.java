package com.dortalor.android.datasourceadapter.pdfutil;

import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.closeable.Args;
import com.dortalor.android.datasourceadapter.content.PdfContentSource;
import com.dortalor.android.datasourceadapter.form.PdfFormXObject;
import com.dortalor.android.datasourceadapter.objects.PdfBaseObject;
import com.dortalor.android.datasourceadapter.objects.PdfDictionary;
import com.dortalor.android.datasourceadapter.objects.PdfIndirectRef;
import com.dortalor.android.datasourceadapter.objects.PdfName;
import com.dortalor.android.datasourceadapter.objects.PdfStream;
import com.dortalor.android.datasourceadapter.objects.PdfStreamHolder;
import com.dortalor.android.datasourceadapter.operator.PdfOperator;
import com.dortalor.android.datasourceadapter.page.PdfPage;
import com.dortalor.android.datasourceadapter.parser.PdfTokenParser;
import com.dortalor.android.datasourceadapter.resources.PdfResources;
import com.dortalor.android.datasourceadapter.stream.SimpleObjectWrapper;
import com.dortalor.android.datasourceadapter.stream.StreamObject;
import com.dortalor.android.datasourceadapter.stream.StreamObjectBase;
import com.dortalor.android.datasourceadapter.translate.ResourceCache;
import com.dortalor.android.datasourceadapter.util.ListUtil;
import com.dortalor.android.datasourceadapter.values.PdfValue;
import com.dortalor.android.datasourceadapter.writer.PdfContentWriter;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Strips text-showing operations from PDF content streams, leaving the other drawing operations in
 * place.
 */
public final class PdfTextExtractor {
    public static PdfTextExtractor sharedInstance;

    // Collects the content tokens, leaving out text-showing operators together with their operands.
    public static ArrayList extractTextTokens(PdfContentSource pdfContentSource) {
        PdfTokenParser pdfTokenParser = new PdfTokenParser(pdfContentSource);
        Object nextToken = pdfTokenParser.nextToken();
        ArrayList arrayList = new ArrayList();
        // PDF operators follow their operands, so operands are already in the list when a text
        // operator is read and must be removed afterwards.
        while (nextToken != null) {
            if (nextToken instanceof PdfOperator) {
                String str = ((PdfOperator) nextToken).operatorName;
                // Tj, TJ and ' each take one operand, the last entry collected. The operator
                // itself is never added.
                if ("TJ".equals(str) || "Tj".equals(str) || "'".equals(str)) {
                    String message = ListUtil.concat("Text token: ", nextToken);
                    System.out.println(message);
                    arrayList.remove(arrayList.size() - 1);
                    nextToken = pdfTokenParser.nextToken();
                    continue;
                } else if ("\"".equals(str)) {
                    // Assumes the operands were already collected. With fewer entries, remove(-1)
                    // throws IndexOutOfBoundsException.
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.remove(arrayList.size() - 1);
                    System.out.println("Text token: " + nextToken);
                    nextToken = pdfTokenParser.nextToken();
                    continue;
                }
            }
            arrayList.add(nextToken);
            nextToken = pdfTokenParser.nextToken();
        }
        return arrayList;
    }

    // Rewrites the content streams of form objects and tiling patterns without their text, recursing into their resources.
    public static void processResources(PdfPage resources) {
        try {
            Set<PdfName> set;
            // A null page ends the recursion.
            if (resources == null) {
                return;
            }
            PdfName pdfName = PdfName.RESOURCES;
            PdfDictionary pageDict = resources.dictionary;
            PdfDictionary resourcesDict = pageDict.getDictionaryValue(pdfName);
            if (resourcesDict != null) {
                set = resourcesDict.map.keySet();
            } else {
                // A page without a Resources dictionary leaves the form-object loop with nothing
                // to do.
                set = Collections.emptySet();
            }
            for (PdfName key : set) {
                PdfValue objectValue = resources.getObject(key);
                if (objectValue instanceof PdfFormXObject) {
                    PdfFormXObject pdfFormXObject = (PdfFormXObject) objectValue;
                    PdfResources pdfResources = pdfFormXObject.resources;
                    ArrayList extractTextTokens = extractTextTokens((PdfContentSource) objectValue);
                    PdfName contentsName = PdfName.CONTENTS;
                    PdfStreamHolder streamHolder = (PdfStreamHolder) pdfResources.streamHolder;
                    PdfStream stream = streamHolder.getStream(contentsName);
                    // The stream is closed after writing. If writing throws, the original failure
                    // is passed to closeFinally and then rethrown.
                    try {
                        PdfContentWriter pdfContentWriter = new PdfContentWriter(stream);
                        pdfContentWriter.write(extractTextTokens);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Args.closeFinally(stream, th);
                        }
                    }
                    Args.closeFinally(stream, null);
                    // Nested forms are processed with the same rules, so text inside them is
                    // removed too.
                    processResources(pdfFormXObject.getPage());
                }
            }

            PdfDictionary patternDict = pageDict.getDictionaryValue(PdfName.PATTERN);
            Set<PdfName> patternKeys = (patternDict == null) ? Collections.<PdfName>emptySet() : patternDict.map.keySet();

            for (PdfName patternName : patternKeys) {
                PdfIndirectRef resourceRef = resources.getResourceRef(PdfName.PATTERN, patternName);
                ResourceCache pageCache = resources.cache;
                StreamObjectBase sharedResource = null;
                if (pageCache != null && resourceRef != null) {
                    // A cleared soft reference counts as a cache miss and leads to fresh
                    // resolution.
                    SoftReference softRef = (SoftReference) ((HashMap) pageCache.map).get(resourceRef);
                    if (softRef != null) {
                        sharedResource = (StreamObjectBase) softRef.get();
                    }
                }
                if (sharedResource == null) {
                    PdfBaseObject resolvedObj = resources.resolveObject(PdfName.PATTERN, patternName);
                    if (resolvedObj instanceof PdfDictionary) {
                        PdfDictionary patternDictSub = (PdfDictionary) resolvedObj;
                        PdfName patternTypeName = PdfName.PATTERN_TYPE;
                        // A missing PatternType reads as 0, which falls to the unknown-type
                        // IOException.
                        int patternType = patternDictSub.getIntOrDefault(patternTypeName, null, 0);
                        if (patternType == 1) {
                            sharedResource = new StreamObject(patternDictSub);
                        } else if (patternType != 2) {
                            throw new IOException(StringUtils.concat("Error: Unknown pattern type ", patternType));
                        } else {
                            sharedResource = new SimpleObjectWrapper(patternDictSub);
                        }
                    }
                    // The result is cached even when resolution gave no dictionary. The null
                    // referent then forces re-resolution next time.
                    if (pageCache != null && resourceRef != null) {
                        ((HashMap) pageCache.map).put(resourceRef, new SoftReference(sharedResource));
                    }
                }
                // Only tiling patterns (type 1) have a content stream to rewrite. Shading patterns
                // (type 2) are left unchanged.
                if (sharedResource instanceof StreamObject) {
                    StreamObject streamObject = (StreamObject) sharedResource;
                    PdfStreamHolder pdfStreamHolderSub = (PdfStreamHolder) streamObject.source;
                    ArrayList arrayListSub = extractTextTokens((PdfContentSource) sharedResource);
                    PdfName pdfNameSub = PdfName.CONTENTS;
                    PdfStream pdfStreamSub = pdfStreamHolderSub.getStream(pdfNameSub);
                    try {
                        PdfContentWriter pdfContentWriterSub = new PdfContentWriter(pdfStreamSub);
                        pdfContentWriterSub.write(arrayListSub);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Args.closeFinally(pdfStreamSub, th);
                        }
                    }
                    Args.closeFinally(pdfStreamSub, null);
                    processResources(streamObject.getDictionary());
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the checked IOException, leaves unwrapped through the
            // undeclared rethrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
