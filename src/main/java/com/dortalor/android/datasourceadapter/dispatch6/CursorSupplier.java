/*
 * A Supplier that defers one no-argument call on an XMLBeans Cursor and returns its result, with
 * the method chosen by kind. Kinds 0 to 28 each map to their own underscore-prefixed cursor
 * method, and any other value falls through to _isAttr. Because kind is final, an instance makes
 * the same call every time get runs, against the cursor's state at that moment. For example, kind
 * 8 returns the result of _getName and kind 30 returns the result of _isAttr.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier implements Supplier {
    public final Cursor cursor;
    public final int kind;

    public CursorSupplier(int i, Cursor cursor) {
        this.kind = i;
        this.cursor = cursor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Values 0 to 28 are listed cases; negative values and any value from 29 up reach the
        // default.
        switch (this.kind) {
            case 0:
                return this.cursor._toPrevAttribute();
            case 1:
                return this.cursor._toFirstContentToken();
            case 2:
                return this.cursor._newInputStream();
            case 3:
                return this.cursor._toNextSelection();
            case 4:
                return this.cursor._prevTokenType();
            case 5:
                return this.cursor._newXMLStreamReader();
            case 6:
                return this.cursor._xmlText();
            case 7:
                return this.cursor._isEnddoc();
            case 8:
                return this.cursor._getName();
            case 9:
                return this.cursor._getObject();
            case 10:
                return this.cursor._isEnd();
            case 11:
                return this.cursor._isText();
            case 12:
                return this.cursor._isContainer();
            case 13:
                return this.cursor._documentProperties();
            case 14:
                return this.cursor._getTextValue();
            case 15:
                return this.cursor._toEndToken();
            case 16:
                return this.cursor._isProcinst();
            case 17:
                return this.cursor._toPrevSibling();
            case 18:
                return this.cursor._getChars();
            case 19:
                return this.cursor._newDomNode();
            case 20:
                return this.cursor._hasNextSelection();
            case 21:
                return this.cursor.___toNextSibling();
            case 22:
                return this.cursor._removeXml();
            case 23:
                return this.cursor._hasPrevToken();
            case 24:
                return this.cursor._getDocChangeStamp();
            case 25:
                return this.cursor._removeXmlContents();
            case 26:
                return this.cursor._getDomNode();
            case 27:
                return this.cursor._toFirstAttribute();
            case 28:
                return this.cursor._isComment();
            default:
                return this.cursor._isAttr();
        }
    }
}
