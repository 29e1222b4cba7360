/*
 * An immutable view event carrying one boolean flag, isEnabled. It has value equality, so two
 * events with the same flag are equal and hash alike.
 */
package com.dortalor.android.datasourceadapter.selectfeature;

public final class EnableButtonEvent extends ViewEvent {
    public final boolean isEnabled;

    public EnableButtonEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof EnableButtonEvent)) {
            return false;
        }
        EnableButtonEvent other = (EnableButtonEvent) o;
        return isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isEnabled);
    }

    @Override
    public final String toString() {
        return "EnableButton(isEnabled=" + isEnabled + ")";
    }
}
