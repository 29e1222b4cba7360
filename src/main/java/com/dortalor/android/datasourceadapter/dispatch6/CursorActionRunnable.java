/*
 * Performs one operation on the captured Cursor when run is called, chosen by mode. Modes 0 to 5
 * clear selections, move to the document start or end, push, add to the selection, or dump.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorActionRunnable implements Runnable {
    public final int mode;
    public final Cursor cursor;

    public CursorActionRunnable(int mode, Cursor cursor) {
        this.mode = mode;
        this.cursor = cursor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.cursor._clearSelections();
                return;
            case 1:
                this.cursor._toStartDoc();
                return;
            case 2:
                this.cursor._toEndDoc();
                return;
            case 3:
                this.cursor._push();
                return;
            case 4:
                this.cursor._addToSelection();
                return;
            case 5:
                this.cursor._dump();
                return;
            // Mode 6 and every other unmatched value, including negatives, dispose the cursor
            // rather than raising an error.
            default:
                this.cursor._dispose();
                return;
        }
    }
}
