/*
 * Supplies one of five values of a font record by index. Each get() call reads the record again
 * instead of caching the value.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFont;

public final class FontValueSupplier implements Supplier
{
    public final int index;
    public final HemfFont font;

    public FontValueSupplier(HemfFont font, int index) {
        this.index=index;this.font=font;
    }

    @Override
    public Object get()
    {
        // Indexes 0 to 3 call the static accessors b, a, d and c, in that order. Index 4 and any
        // other value fall through to e.
        switch(index){
            case 0:
                return HemfFont.b(font);
            case 1:
                return HemfFont.a(font);
            case 2:
                return HemfFont.d(font);
            case 3:
                return HemfFont.c(font);
            default:
                return HemfFont.e(font);
        }
    }
}
