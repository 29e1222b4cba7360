/*
 * Pairs an order with an index so sorting puts lower orders first and keeps index order among
 * ties.
 */
package com.dortalor.android.datasourceadapter.flexbox;

import com.dortalor.android.datasourceadapter.util.Helpers;

public final class FlexOrder implements Comparable<FlexOrder> {
    public int order;
    public int index;

    public FlexOrder() {
    }

    @Override
    public int compareTo(FlexOrder flexOrder) {
        // Ties on order fall to index: order 1/index 5 against order 1/index 2 gives 3, so the
        // second sorts first.
        if (this.order != flexOrder.order) {
            return this.order - flexOrder.order;
        }
        return this.index - flexOrder.index;
    }

    @Override
    public String toString() {
        StringBuilder appended = new StringBuilder().append("Order{order=").append(order).append(", index=");
        return Helpers.appendIntAndChar(appended, index, '}');
    }
}
