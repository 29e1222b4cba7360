/*
 * Wraps a PDF dictionary as a content source. It looks up a property array and a page dictionary
 * by name, and opens the content stream when the dictionary also carries stream data. Each
 * accessor checks the type of the stored item and returns null, rather than throwing, when the key
 * is missing or holds another kind of object.
 */
package com.dortalor.android.datasourceadapter.stream;

import com.dortalor.android.datasourceadapter.pdf.PdfArray;
import com.dortalor.android.datasourceadapter.pdf.PdfBaseObject;
import com.dortalor.android.datasourceadapter.pdf.PdfDictionary;
import com.dortalor.android.datasourceadapter.pdf.PdfName;
import com.dortalor.android.datasourceadapter.pdf.PdfStreamHolder;
import com.dortalor.android.datasourceadapter.pdfcontent.PdfContentSource;
import com.dortalor.android.datasourceadapter.pdfmodel.PdfPropertyArray;
import com.dortalor.android.datasourceadapter.pdfpage.PdfPage;

import java.io.InputStream;

public final class StreamObject extends StreamObjectBase implements PdfContentSource {
    public StreamObject(PdfDictionary pdfDictionary) {
        super(pdfDictionary);
    }

    @Override // com.dortalor.android.datasourceadapter.pdfcontent.PdfContentSource
    public final PdfPropertyArray getArray() {
        PdfBaseObject item = this.dictionary.getItem(PdfName.PROPERTY_ARRAY);
        // A key that exists but holds, for example, a dictionary instead of an array gives null,
        // just as a missing key does.
        if (item instanceof PdfArray) {
            return new PdfPropertyArray((PdfArray) item);
        }
        return null;
    }

    @Override // com.dortalor.android.datasourceadapter.pdfcontent.PdfContentSource
    public final PdfPage getDictionary() {
        PdfBaseObject item = this.dictionary.getItem(PdfName.PAGE);
        if (item instanceof PdfDictionary) {
            return new PdfPage((PdfDictionary) item);
        }
        return null;
    }

    @Override // com.dortalor.android.datasourceadapter.pdfcontent.PdfContentSource
    public final InputStream openStream() {
        PdfDictionary base = this.dictionary;
        // Only dictionaries that are also PdfStreamHolder instances have bytes to read. A plain
        // dictionary gives null, so callers must check the result before reading.
        if (base instanceof PdfStreamHolder) {
            return ((PdfStreamHolder) base).createInputStream();
        }
        return null;
    }
}
