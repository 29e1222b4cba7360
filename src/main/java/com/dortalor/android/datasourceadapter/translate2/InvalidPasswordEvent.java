/*
 * Immutable FileEvent carrying a long time value, equal only to another such event with the same
 * time.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class InvalidPasswordEvent implements FileEvent {
    public final long time;

    public InvalidPasswordEvent(long time) {
        this.time = time;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InvalidPasswordEvent)) {
            return false;
        }

        return this.time == ((InvalidPasswordEvent) other).time;
    }

    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; for example, 1L hashes to 1.
        return Long.hashCode(this.time);
    }

    public String toString() {
        return StringUtils.appendLongTo(new StringBuilder("InvalidPassword(time="), this.time, ")");
    }
}
