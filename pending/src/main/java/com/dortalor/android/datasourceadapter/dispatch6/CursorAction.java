/*
 * Wraps a Cursor, a string and a kind code in a Runnable, so a call on an XMLBeans Cursor can be
 * handed off and run later. run picks one of seven static Cursor methods by kind and passes both
 * stored values; kinds 0 to 5 each have their own method, and any other value, negative ones
 * included, goes to the default.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorAction implements Runnable {
    public final Cursor cursor;
    public final String text;
    public final int kind;

    public CursorAction(Cursor cursor, String str, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is final, so every run of the same instance makes the same call with the same text.
        switch (this.kind) {
            case 0:
                Cursor.D1(this.cursor, this.text);
                return;
            case 1:
                Cursor.E0(this.cursor, this.text);
                return;
            case 2:
                Cursor.m2(this.cursor, this.text);
                return;
            case 3:
                Cursor.R2(this.cursor, this.text);
                return;
            case 4:
                Cursor.z2(this.cursor, this.text);
                return;
            case 5:
                Cursor.B2(this.cursor, this.text);
                return;
            default:
                Cursor.A2(this.cursor, this.text);
                return;
        }
    }
}
