/*
 * Runs one query or navigation method on the captured Cursor when get is called and returns its
 * result, boxed where the method returns a primitive. Modes 0 to 17 each select a method, such as
 * the selection count, the token type or a move to the first or last child. Any other value
 * creates a new cursor through _newCursor. Each get repeats the operation, so navigation modes
 * move the cursor again every time.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStateSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;

    public CursorStateSupplier(int mode, Cursor cursor) {
        this.mode = mode;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        // For example, mode 13 calls _toNextToken, while mode 18 or -1 falls to the default branch
        // and returns a new cursor.
        switch (this.mode) {
            case 0:
                return this.cursor._getSelectionCount();
            case 1:
                return this.cursor._currentTokenType();
            case 2:
                return this.cursor._toLastChild();
            case 3:
                return this.cursor._toFirstChild();
            case 4:
                return this.cursor._toLastAttribute();
            case 5:
                return this.cursor._monitor();
            case 6:
                return this.cursor._newReader();
            case 7:
                return this.cursor._isNamespace();
            case 8:
                return this.cursor._hasNextToken();
            case 9:
                return this.cursor._toPrevToken();
            case 10:
                return this.cursor._isAnyAttr();
            case 11:
                return this.cursor._toParent();
            case 12:
                return this.cursor._isStartdoc();
            case 13:
                return this.cursor._toNextToken();
            case 14:
                return this.cursor._isFinish();
            case 15:
                return this.cursor._toNextAttribute();
            case 16:
                return this.cursor._isStart();
            case 17:
                return this.cursor._pop();
            default:
                return this.cursor._newCursor();
        }
    }
}
