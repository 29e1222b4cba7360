/*
 * Holds the PDF dictionary behind a stream-like object. It exposes that dictionary both as the
 * security handler base and as the source of a transform matrix.
 */
package com.dortalor.android.datasourceadapter.stream;

import com.dortalor.android.datasourceadapter.geometry.MapperTemplate;
import com.dortalor.android.datasourceadapter.pdf.PdfBaseObject;
import com.dortalor.android.datasourceadapter.pdf.PdfDictionary;
import com.dortalor.android.datasourceadapter.pdf.PdfName;
import com.dortalor.android.datasourceadapter.pdfmodel.SecurityHandlerInterface;

public abstract class StreamObjectBase implements SecurityHandlerInterface {

    /**
     * Fixed at construction and read directly by subclasses such as StreamObject for their key
     * lookups.
     */
    public final PdfDictionary dictionary;

    public StreamObjectBase(PdfDictionary pdfDictionary) {
        this.dictionary = pdfDictionary;
    }

    @Override // com.dortalor.android.datasourceadapter.pdfmodel.SecurityHandlerInterface
    public final PdfBaseObject getBase() {
        return this.dictionary;
    }

    public final MapperTemplate getMatrix() {
        // The matrix entry is passed to MapperTemplate.create as it is, whether or not the key is
        // present.
        return MapperTemplate.create(this.dictionary.getItem(PdfName.MATRIX));
    }
}
