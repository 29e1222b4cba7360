/*
 * Defers a read of one EscherBitmapBlip until get() runs: kind 1 yields the UID, kind 0 a static
 * helper result, and every other kind the marker.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBitmapBlip;

public final class BitmapBlipSupplier implements Supplier {
    public final int kind;
    public final EscherBitmapBlip blip;
  
  
    public BitmapBlipSupplier(EscherBitmapBlip blip, int kind) {
        this.kind = kind;
        this.blip = blip;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherBitmapBlip.b(blip);
            case 1: return blip.getUID();
            default: return blip.getMarker();
        }
    }
}
