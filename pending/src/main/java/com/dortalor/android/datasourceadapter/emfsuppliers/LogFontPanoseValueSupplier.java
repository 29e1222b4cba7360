/*
 * Supplies one of thirteen values of a panose font description by index. The record and the index
 * are final fields, so every get() on one instance reads the same accessor.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFont;

public final class LogFontPanoseValueSupplier implements Supplier
{
    public final int index;
    public final HemfFont.LogFontPanose panose;

    public LogFontPanoseValueSupplier(HemfFont.LogFontPanose panose, int index) {
        this.index=index;this.panose=panose;
    }

    @Override
    public Object get()
    {
        // Indexes 0 to 11 each map to a distinct static accessor in an order unrelated to the
        // accessor letters; for example, 0 maps to b and 10 to a. Changing this order changes what
        // every existing index returns.
        switch(index){
            case 0:
                return HemfFont.LogFontPanose.b(panose);
            case 1:
                return HemfFont.LogFontPanose.d(panose);
            case 2:
                return HemfFont.LogFontPanose.i(panose);
            case 3:
                return HemfFont.LogFontPanose.j(panose);
            case 4:
                return HemfFont.LogFontPanose.l(panose);
            case 5:
                return HemfFont.LogFontPanose.g(panose);
            case 6:
                return HemfFont.LogFontPanose.m(panose);
            case 7:
                return HemfFont.LogFontPanose.f(panose);
            case 8:
                return HemfFont.LogFontPanose.e(panose);
            case 9:
                return HemfFont.LogFontPanose.c(panose);
            case 10:
                return HemfFont.LogFontPanose.a(panose);
            case 11:
                return HemfFont.LogFontPanose.k(panose);
            // Index 12, and any index outside 0 to 11 such as -1 or 20, reaches h instead of
            // raising an error.
            default:
                return HemfFont.LogFontPanose.h(panose);
        }
    }
}
