/*
 * Holds a Cursor, a String and either a QName or XmlOptions. On get it passes them to the static
 * Cursor method that matches the constructor used, and returns that method's result.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.io.Serializable;
import java.util.function.Supplier;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTextOptionSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final String text;
    /**
     * Typed as Serializable so it can carry either a QName or XmlOptions; get casts it back based
     * on mode.
     */
    public final Serializable option;

    public CursorTextOptionSupplier(Cursor cursor, QName qName, String text) {
        this.mode = 0;
        this.cursor = cursor;
        this.option = qName;
        this.text = text;
    }

    public CursorTextOptionSupplier(Cursor cursor, String text, XmlOptions xmlOptions) {
        this.mode = 1;
        this.cursor = cursor;
        this.text = text;
        this.option = xmlOptions;
    }

    @Override
    public final Object get() {
        // Mode 0 is set only by the QName constructor and mode 1 only by the XmlOptions one, so
        // each cast matches what was stored.
        switch (this.mode) {
            case 0:
                return Cursor.H2(this.cursor, (QName) this.option, this.text);
            default:
                return Cursor.t1(this.cursor, this.text, (XmlOptions) this.option);
        }
    }
}
