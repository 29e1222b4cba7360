/*
 * Runs one of two static Cursor calls with the cursor, QName and text captured at construction, so
 * the work can be handed off as a Runnable and performed later. Mode 0 calls Cursor.y2 and any
 * other mode calls Cursor.z0. Nothing is returned to the caller.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorNameTextRunnable implements Runnable {
    public final int mode;
    public final Cursor cursor;
    public final QName qname;
    public final String text;

    public CursorNameTextRunnable(Cursor cursor, QName qName, String text, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.qname = qName;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Cursor.y2(this.cursor, this.qname, this.text);
                return;
            default:
                Cursor.z0(this.cursor, this.qname, this.text);
                return;
        }
    }
}
