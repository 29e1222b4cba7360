/*
 * Supplies either the transform or its mode from a modify-world-transform record, chosen by the
 * constructor's index.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class ModifyWorldTransformValueSupplier implements Supplier
{
    public final int index;
    public final HemfMisc.EmfModifyWorldTransform transform;

    public ModifyWorldTransformValueSupplier(HemfMisc.EmfModifyWorldTransform transform, int index) {
        this.index=index;this.transform=transform;
    }

    @Override
    public Object get()
    {
        // Index 0 returns getXForm. Index 1 and any other index return
        // getModifyWorldTransformMode, so an unexpected index never throws here.
        switch(index){
            case 0:
                return transform.getXForm();
            default:
                return transform.getModifyWorldTransformMode();
        }
    }
}
