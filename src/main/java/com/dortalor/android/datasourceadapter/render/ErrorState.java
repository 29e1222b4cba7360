/*
 * Page state for a failure that carries no data. Every ErrorState equals every other, all of them
 * hash to 0, and toString prints an empty err field.
 */
package com.dortalor.android.datasourceadapter.render;

import com.dortalor.android.datasourceadapter.page.PageState;

public final class ErrorState extends PageState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ((ErrorState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ERROR(err=)";
    }
}
