/*
 * Returns one value from a wrapped SlideAtomLayout on each get(): its geometry type for kind 0, or
 * SlideAtomLayout.a applied to it for any other kind.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SlideAtomLayout;

/**
 * Adapter for SlideAtomLayout record.
 * Implement {@link Supplier#get}.
 */
public final class SlideAtomLayoutSupplier implements Supplier {
    /**
     * Read at call time, so get() reflects the layout's current state.
     */
    public final SlideAtomLayout layout;

    public SlideAtomLayoutSupplier(SlideAtomLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return layout.getGeometryType();
            }

            default: {
                return SlideAtomLayout.a(layout);
            }
        }
    }

    public final int kind;
}
