/*
 * A PdfViewerState variant that carries one long, time. Two instances are equal only when their
 * time values match, so instances built with different times compare unequal.
 */
package com.dortalor.android.datasourceadapter.collector;

public final class InvalidPassword extends PdfViewerState {

    public final long time;

    public InvalidPassword(long j) {
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidPassword)) {
            return false;
        }
        InvalidPassword invalidPassword = (InvalidPassword) obj;
        if (this.time != invalidPassword.time) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, which keeps the hash consistent with
        // equals.
        return Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return "InvalidPassword(time=" + this.time + ")";
    }
}
