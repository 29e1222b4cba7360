/*
 * A Runnable that holds a cursor and three strings and, when run, passes them in order to one of
 * two static Cursor methods. Kind 0 selects the first method and every other value selects the
 * second.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorThreeArgAction implements Runnable {
    public final Cursor cursor;
    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    /**
     * The strings keep their parameter order as first, second and third.
     */
    public CursorThreeArgAction(Cursor cursor, String str, String str2, String str3, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Cursor.N2(this.cursor, this.first, this.second, this.third);
                return;
            default:
                Cursor.Z1(this.cursor, this.first, this.second, this.third);
                return;
        }
    }
}
