/*
 * A Runnable that holds a cursor and two strings and, when run, forwards them to a static Cursor
 * method picked by kind. Kinds 0 to 5 each have their own method, and all other values share the
 * default, which makes seven targets in all.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTwoArgAction implements Runnable {
    public final Cursor cursor;
    public final String first;
    public final String second;
    public final int kind;

    public CursorTwoArgAction(Cursor cursor, String str, String str2, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The final kind fixes the target, so running one instance twice repeats the same call
        // with the same strings. For example, kind 9 calls the default method each time.
        switch (this.kind) {
            case 0:
                Cursor.p2(this.cursor, this.first, this.second);
                return;
            case 1:
                Cursor.x1(this.cursor, this.first, this.second);
                return;
            case 2:
                Cursor.T2(this.cursor, this.first, this.second);
                return;
            case 3:
                Cursor.x2(this.cursor, this.first, this.second);
                return;
            case 4:
                Cursor.Q2(this.cursor, this.first, this.second);
                return;
            case 5:
                Cursor.q2(this.cursor, this.first, this.second);
                return;
            default:
                Cursor.v2(this.cursor, this.first, this.second);
                return;
        }
    }
}
