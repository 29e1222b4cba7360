/*
 * Wraps a palette-creation record so that a single value can be pulled lazily through
 * Supplier.get().
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfPalette;

public final class CreatePaletteValueSupplier implements Supplier
{
    public final int index;
    public final HemfPalette.EmfCreatePalette palette;

    public CreatePaletteValueSupplier(HemfPalette.EmfCreatePalette palette, int index) {
        this.index=index;this.palette=palette;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor a. All other indexes read getPaletteIndex, so index 1
        // and index 7, for example, give the same result.
        switch(index){
            case 0:
                return HemfPalette.EmfCreatePalette.a(palette);
            default:
                return palette.getPaletteIndex();
        }
    }
}
