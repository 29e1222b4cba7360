/*
 * Page state for loading, with a shared INSTANCE. Any LoadingState equals any other, even a
 * separately constructed one, and all share one fixed hash.
 */
package com.dortalor.android.datasourceadapter.render;

import com.dortalor.android.datasourceadapter.page.PageState;

public final class LoadingState extends PageState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return -1729891133;
    }

    @Override
    public final String toString() {
        return "LOADING";
    }
}
