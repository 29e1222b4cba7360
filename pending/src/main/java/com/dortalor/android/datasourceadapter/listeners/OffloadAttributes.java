/*
 * Collects three offload capability flags and turns them into an OffloadSupport, with the rule
 * that the primary flag must be set whenever either of the others is. The same flags also decide
 * whether deferrable surfaces get force-closed.
 */
package com.dortalor.android.datasourceadapter.listeners;

import com.dortalor.android.datasourceadapter.audio.OffloadSupport;
import com.dortalor.android.datasourceadapter.capture.SurfaceHandle;
import com.dortalor.android.datasourceadapter.logging.LocaleUtil;

import java.util.ArrayList;

public final class OffloadAttributes {
    public boolean primarySupported;
    public boolean secondarySupported;
    public boolean tertiarySupported;

    public OffloadSupport build() {
        // Example: primary false with secondary true throws. All three false is allowed.
        if (!this.primarySupported && (this.secondarySupported || this.tertiarySupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadSupport(this);
    }

    public boolean hasOffloadSupport() {
        // This is true only when primary is set and at least one of the other two is set.
        return (this.tertiarySupported || this.secondarySupported) && this.primarySupported;
    }

    public void closeDeferrableSurfaces(ArrayList<SurfaceHandle> arrayList) {
        // Any one set flag enables closing; a null list is ignored. The debug line is logged once
        // after all surfaces are closed.
        if (this.primarySupported || this.secondarySupported || this.tertiarySupported) {
            if (arrayList != null) {
                for (SurfaceHandle surface : arrayList) {
                    surface.close();
                }
                LocaleUtil.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
