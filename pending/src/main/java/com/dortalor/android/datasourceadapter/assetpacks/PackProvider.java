/*
 * Supplies an instance on demand through InstanceSource.get, either wrapping what its source
 * returns in assetpacks.l or passing that result through unchanged.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.dortalor.android.datasourceadapter.processor.InstanceSource;
import com.dortalor.android.datasourceadapter.processor.WrappedSource;

public final class PackProvider implements InstanceSource {

    // 0 wraps the source's result, 1 hands the source's result on as it is; the source is set later for 1
    public final int type;

    public WrappedSource source;

    public PackProvider() {
        this.type = 1;
    }

    public PackProvider(WrappedSource source) {
        this.type = 0;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // The source's result is cast to assetpacks.b; the source is the one passed to the
                // constructor.
                return new com.google.android.play.core.assetpacks.l((com.google.android.play.core.assetpacks.b) this.source.get());
            default:
                WrappedSource current = this.source;
                if (current != null) {
                    return current.get();
                }
                // Type 1 with no source assigned yet has nothing to return, so get fails fast with
                // IllegalStateException.
                throw new IllegalStateException();
        }
    }
}
