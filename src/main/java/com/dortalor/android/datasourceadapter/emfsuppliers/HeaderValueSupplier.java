/*
 * Exposes the fields of an EMF header record one at a time through Supplier. The field is chosen
 * by an index fixed at construction and is read afresh on each get() call.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfHeader;

public final class HeaderValueSupplier implements Supplier
{
    public final int index;
    public final HemfHeader header;

    public HeaderValueSupplier(HemfHeader header, int index) {
        this.index=index;this.header=header;
    }

    @Override
    public Object get()
    {
        // Indexes 0 to 13 each pick a different header getter, from the bounds rectangle through
        // the record count. A null header throws NullPointerException for any index.
        switch(index){
            case 0:
                return header.getBoundsRectangle();
            case 1:
                return header.getDescription();
            case 2:
                return header.getNPalEntries();
            case 3:
                return header.isHasExtension1();
            case 4:
                return header.getCbPixelFormat();
            case 5:
                return header.getOffPixelFormat();
            case 6:
                return header.getbOpenGL();
            case 7:
                return header.isHasExtension2();
            case 8:
                return header.getDeviceDimension();
            case 9:
                return header.getMilliDimension();
            case 10:
                return header.getMicroDimension();
            case 11:
                return header.getFrameRectangle();
            case 12:
                return header.getBytes();
            case 13:
                return header.getRecords();
            // Index 14 and every value outside 0 to 13 return getHandles, so index 99 behaves like
            // index 14.
            default:
                return header.getHandles();
        }
    }
}
