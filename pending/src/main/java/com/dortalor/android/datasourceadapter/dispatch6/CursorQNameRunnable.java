/*
 * Performs one of four static Cursor operations on the captured cursor and QName each time run is
 * called, and returns nothing. Modes 0, 1 and 2 pick their own calls, and every other value, for
 * example 3 or -1, falls to Cursor.F2. Calling run twice performs the operation twice.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorQNameRunnable implements Runnable {
    public final int mode;
    public final Cursor cursor;
    public final QName qname;

    public CursorQNameRunnable(Cursor cursor, QName qName, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.qname = qName;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Cursor.d2(this.cursor, this.qname);
                return;
            case 1:
                Cursor.D2(this.cursor, this.qname);
                return;
            case 2:
                Cursor.t2(this.cursor, this.qname);
                return;
            default:
                Cursor.F2(this.cursor, this.qname);
                return;
        }
    }
}
