/*
 * Fetches one property of an EscherMetafileBlip when get() runs: the UID, uncompressed size,
 * bounds, EMU size, compressed size or compression flag for kinds 0 to 5.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherMetafileBlip;

public final class MetafileBlipSupplier implements Supplier {
    public final int kind;
    public final EscherMetafileBlip blip;
  
  
    public MetafileBlipSupplier(EscherMetafileBlip blip, int kind) {
        this.kind = kind;
        this.blip = blip;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return blip.getUID();
            case 1: return blip.getUncompressedSize();
            case 2: return blip.getBounds();
            case 3: return blip.getSizeEMU();
            case 4: return blip.getCompressedSize();
            case 5: return blip.isCompressed();
            // Kind 6 and every other unlisted kind return the filter.
            default: return blip.getFilter();
        }
    }
}
