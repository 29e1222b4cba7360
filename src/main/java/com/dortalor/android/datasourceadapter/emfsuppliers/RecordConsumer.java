/*
 * Routes each accepted record either into a list or to a graphics object. Both the target and the
 * route are fixed at construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.hemf.record.emfplus.HemfPlusRecord;

public final class RecordConsumer implements Consumer
{
    public final int index;
    public final Object target;

    public RecordConsumer(Object target, int index) {
        this.index=index;this.target=target;
    }

    @Override
    public void accept(Object record)
    {
        // Index 0 treats target as a List and appends the record; any other index treats target as
        // HemfGraphics and draws the record. A target or record of the wrong type for the index
        // throws ClassCastException inside accept.
        switch(index){
            case 0:
                ((List)target).add((HemfPlusRecord)record);
                break;
            default:
                ((HemfGraphics)target).draw((HemfPlusRecord)record);
                break;
        }
    }
}
