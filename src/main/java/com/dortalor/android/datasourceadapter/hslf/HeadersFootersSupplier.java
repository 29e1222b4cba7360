/*
 * Pairs one HeadersFootersAtom with a fixed selector; get() returns the format id for 0 and the
 * mask for any other value, so the mask is the fallback for out-of-range selectors.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.HeadersFootersAtom;

public final class HeadersFootersSupplier implements Supplier {
    public final int selector;
    public final HeadersFootersAtom target;

    public HeadersFootersSupplier(HeadersFootersAtom headersFootersAtom, int i) {
        this.selector = i;
        this.target = headersFootersAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getFormatId();
            default:
                return this.target.getMask();
        }
    }
}
