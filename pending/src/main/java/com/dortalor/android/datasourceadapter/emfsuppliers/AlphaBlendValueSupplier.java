/*
 * Reads one value out of an alpha-blend fill record through a Supplier. The record and a selector
 * index are fixed at construction, and each get() call routes the index to one static accessor of
 * the record class and returns its result as Object.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class AlphaBlendValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfAlphaBlend blend;

    public AlphaBlendValueSupplier(HemfFill.EmfAlphaBlend blend, int index) {
        this.index=index;this.blend=blend;
    }

    @Override
    public Object get()
    {
        // Indexes 0 to 9 each map to a distinct static accessor in an order unrelated to the
        // accessor letters, so renumbering a case changes what every existing instance returns.
        switch(index){
            case 0:
                return HemfFill.EmfAlphaBlend.d(blend);
            case 1:
                return HemfFill.EmfAlphaBlend.c(blend);
            case 2:
                return HemfFill.EmfAlphaBlend.f(blend);
            case 3:
                return HemfFill.EmfAlphaBlend.g(blend);
            case 4:
                return HemfFill.EmfAlphaBlend.h(blend);
            case 5:
                return HemfFill.EmfAlphaBlend.b(blend);
            case 6:
                return HemfFill.EmfAlphaBlend.j(blend);
            case 7:
                return HemfFill.EmfAlphaBlend.i(blend);
            case 8:
                return HemfFill.EmfAlphaBlend.a(blend);
            case 9:
                return HemfFill.EmfAlphaBlend.e(blend);
            // Any other index, whether negative or above 9, lands here instead of failing, so
            // index 10 and index -1 both return the result of k.
            default:
                return HemfFill.EmfAlphaBlend.k(blend);
        }
    }
}
