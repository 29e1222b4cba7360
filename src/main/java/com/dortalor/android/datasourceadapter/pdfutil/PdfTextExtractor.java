/*
 * Removes text drawing from PDF content streams with the Android port of PDFBox. extractTextTokens
 * parses one content stream into a list of operands and operators and drops each text-showing
 * operator together with its operands, keeping everything else in order. processResources walks a
 * resource dictionary, writes that filtered list back over each form XObject and tiling pattern,
 * then descends into their own resources, so nested forms lose their text too.
 */
package com.dortalor.android.datasourceadapter.pdfutil;

import com.tom_roush.pdfbox.contentstream.PDContentStream;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import com.tom_roush.pdfbox.pdfwriter.ContentStreamWriter;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.pattern.PDAbstractPattern;
import com.tom_roush.pdfbox.pdmodel.graphics.pattern.PDTilingPattern;
import java.io.OutputStream;
import java.util.ArrayList;

public final class PdfTextExtractor {
    public static PdfTextExtractor sharedInstance;

    // Collects the content tokens, leaving out text-showing operators together with their operands.
    public static ArrayList extractTextTokens(PDContentStream pdfContentSource) throws java.io.IOException {
        PDFStreamParser pdfTokenParser = new PDFStreamParser(pdfContentSource);
        Object nextToken = pdfTokenParser.parseNextToken();
        ArrayList arrayList = new ArrayList();
        // Operands come before their operator in a content stream, so by the time a text operator
        // is read its operands are already the last entries of the list and can be removed from
        // the end.
        while (nextToken != null) {
            if (nextToken instanceof Operator) {
                String str = ((Operator) nextToken).getName();
                if ("TJ".equals(str) || "Tj".equals(str) || "'".equals(str)) {
                    String message = "Text token: " + nextToken;
                    System.out.println(message);
                    // Tj, TJ and ' each take one operand, the string or array to show, so one
                    // entry is dropped and the operator itself is never added. Example: BT /F1 12
                    // Tf (Hi) Tj ET becomes BT /F1 12 Tf ET.
                    arrayList.remove(arrayList.size() - 1);
                    nextToken = pdfTokenParser.parseNextToken();
                    continue;
                } else if ("\"".equals(str)) {
                    // The double-quote operator takes word spacing, character spacing and the
                    // string, so three entries are dropped.
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.remove(arrayList.size() - 1);
                    System.out.println("Text token: " + nextToken);
                    nextToken = pdfTokenParser.parseNextToken();
                    continue;
                }
            }
            // Every other token is kept, including text-state and positioning operators such as Tf
            // and Td, so only the show operations are removed.
            arrayList.add(nextToken);
            nextToken = pdfTokenParser.parseNextToken();
        }
        return arrayList;
    }

    // Rewrites the content streams of form objects and tiling patterns without their text, recursing into their resources.
    public static void processResources(PDResources resources) {
        try {
            // Null resources end the recursion.
            if (resources == null) {
                return;
            }
            for (COSName key : resources.getXObjectNames()) {
                PDXObject objectValue = resources.getXObject(key);
                // Image XObjects and any other non-form entries are left unchanged.
                if (objectValue instanceof PDFormXObject) {
                    PDFormXObject pdfFormXObject = (PDFormXObject) objectValue;
                    // The whole stream is parsed into the list before the output stream is opened,
                    // since writing replaces the content the parser reads from.
                    ArrayList extractTextTokens = extractTextTokens(pdfFormXObject);
                    // The stream is closed after writing, also when writing throws.
                    OutputStream stream = pdfFormXObject.getContentStream().createOutputStream();
                    try {
                        new ContentStreamWriter(stream).writeTokens(extractTextTokens);
                    } finally {
                        stream.close();
                    }
                    // Recursion follows the form's own resources, so forms placed inside forms are
                    // filtered as well.
                    processResources(pdfFormXObject.getResources());
                }
            }

            for (COSName patternName : resources.getPatternNames()) {
                PDAbstractPattern pattern = resources.getPattern(patternName);
                // Only tiling patterns have a content stream to rewrite. Shading patterns are left
                // unchanged.
                if (pattern instanceof PDTilingPattern) {
                    PDTilingPattern tilingPattern = (PDTilingPattern) pattern;
                    ArrayList arrayListSub = extractTextTokens(tilingPattern);
                    OutputStream pdfStreamSub = tilingPattern.getContentStream().createOutputStream();
                    try {
                        new ContentStreamWriter(pdfStreamSub).writeTokens(arrayListSub);
                    } finally {
                        pdfStreamSub.close();
                    }
                    processResources(tilingPattern.getResources());
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException from parsing or writing are rethrown
            // unchanged; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
