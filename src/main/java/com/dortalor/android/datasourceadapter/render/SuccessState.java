/*
 * Page state for a completed page, carrying a path string that alone decides equality and hashing.
 * toString starts a SUCCESS(path= prefix and passes the path, a closing suffix and the builder to
 * a StringUtils helper.
 */
package com.dortalor.android.datasourceadapter.render;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.page.PageState;
import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class SuccessState extends PageState {
    public final String path;

    public SuccessState(String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, ((SuccessState) obj).path);
    }

    @Override
    public final int hashCode() {
        // A null path makes this throw, although equals handles null through a null-safe
        // comparison.
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SUCCESS(path=");
        return StringUtils.appendWithSuffix(this.path, ")", sb);
    }
}
