/*
 * Supplies one of two values from a palette-resize record, chosen by the constructor's index and
 * read again on each get().
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfPalette;

public final class ResizePaletteValueSupplier implements Supplier
{
    public final int index;
    public final HemfPalette.EmfResizePalette palette;

    public ResizePaletteValueSupplier(HemfPalette.EmfResizePalette palette, int index) {
        this.index=index;this.palette=palette;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor a. Every other index returns getPaletteIndex, which
        // throws NullPointerException if palette is null.
        switch(index){
            case 0:
                return HemfPalette.EmfResizePalette.a(palette);
            default:
                return palette.getPaletteIndex();
        }
    }
}
