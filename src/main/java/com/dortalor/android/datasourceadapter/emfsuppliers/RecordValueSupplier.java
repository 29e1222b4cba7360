/*
 * Reads a single value from a record held only as a GenericRecord. It first casts the record to
 * the concrete record type that the constructor's index implies, then calls that type's getter.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emf.HemfWindowing;

public final class RecordValueSupplier implements Supplier
{
    public final int index;
    public final GenericRecord record;

    public RecordValueSupplier(GenericRecord record, int index) {
        this.index=index;this.record=record;
    }

    @Override
    public Object get()
    {
        // Each index assumes a different record class, so the record and the index must be paired
        // correctly. For example, index 2 needs a select-object record, and passing a header with
        // index 2 throws ClassCastException.
        switch(index){
            case 0:
                return ((HemfComment.EmfComment)record).getCommentData();
            case 1:
                return ((HemfComment.EmfCommentDataMultiformats)record).getBounds();
            case 2:
                return ((HemfDraw.EmfSelectObject)record).getObjectIndex();
            case 3:
                return ((HemfDraw.EmfStrokePath)record).getBounds();
            case 4:
                return ((HemfMisc.EmfEof)record).getPalette();
            case 5:
                return ((HemfMisc.EmfSetBrushOrgEx)record).getOrigin();
            case 6:
                return ((HemfMisc.EmfSetMiterLimit)record).getMiterLimit();
            case 7:
                return ((HemfMisc.EmfSetWorldTransform)record).getXForm();
            case 8:
                return ((HemfPalette.EmfSetIcmMode)record).getIcmMode();
            // Index 9 and every other value cast the record to a clip-path selection record and
            // return its region mode.
            default:
                return ((HemfWindowing.EmfSelectClipPath)record).getRegionMode();
        }
    }
}
