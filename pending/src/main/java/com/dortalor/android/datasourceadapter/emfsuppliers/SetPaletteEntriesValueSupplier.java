/*
 * Supplies one of two values from a set-palette-entries record, chosen by the index fixed at
 * construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfPalette;

public final class SetPaletteEntriesValueSupplier implements Supplier
{
    public final int index;
    public final HemfPalette.EmfSetPaletteEntries entries;

    public SetPaletteEntriesValueSupplier(HemfPalette.EmfSetPaletteEntries entries, int index) {
        this.index=index;this.entries=entries;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor a. All other indexes return getPaletteIndex, so index
        // 1 and index 5 give the same value.
        switch(index){
            case 0:
                return HemfPalette.EmfSetPaletteEntries.a(entries);
            default:
                return entries.getPaletteIndex();
        }
    }
}
