/*
 * Concrete StreamObjectBase that adds nothing: it only wraps a PdfDictionary so that the base
 * accessors apply to it.
 */
package com.dortalor.android.datasourceadapter.stream;

import com.dortalor.android.datasourceadapter.pdf.PdfDictionary;

public final class SimpleObjectWrapper extends StreamObjectBase {
    public SimpleObjectWrapper(PdfDictionary pdfDictionary) {
        super(pdfDictionary);
    }
}
