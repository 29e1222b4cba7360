/*
 * Gives a StyleSheetsTypeImpl's indexed StyleSheet accessors a Function shape. Op 0 reads the
 * style sheet at the boxed Integer index; any other op inserts a new one there.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

public final class StyleSheetFunction implements Function {
    public final int op;
    public final StyleSheetsTypeImpl impl;

    public StyleSheetFunction(StyleSheetsTypeImpl styleSheetsTypeImpl, int i) {
        this.op = i;
        this.impl = styleSheetsTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException before either call runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getStyleSheetArray(intValue);
            default:
                // Returns the freshly inserted element, so the caller can fill it in.
                return this.impl.insertNewStyleSheet(intValue);
        }
    }
}
