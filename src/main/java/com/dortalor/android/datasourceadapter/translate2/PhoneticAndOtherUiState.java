/*
 * Immutable UI state for phonetic and related results: an optional response plus flags for showing
 * alternatives and for loading. It provides value equality, hashing that tolerates a null
 * response, and copy$default, which takes fields from an existing instance wherever mask bits are
 * set.
 */
package com.dortalor.android.datasourceadapter.translate2;


import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther;

public final class PhoneticAndOtherUiState {

    public final PhoneticAndOther phoneticAndOtherResponse;
    public final boolean isShowAlternative;
    public final boolean isLoading;

    /**
     * phoneticAndOtherResponse may be null; nothing here checks it, and both equals and hashCode
     * handle null.
     */
    public PhoneticAndOtherUiState(PhoneticAndOther phoneticAndOtherResponse, boolean isShowAlternative, boolean isLoading) {
        this.phoneticAndOtherResponse = phoneticAndOtherResponse;
        this.isShowAlternative = isShowAlternative;
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PhoneticAndOtherUiState)) {
            return false;
        }

        final PhoneticAndOtherUiState other = (PhoneticAndOtherUiState) obj;
        if (!Intrinsics.areEqual(this.phoneticAndOtherResponse, other.phoneticAndOtherResponse)) {
            return false;
        } else if (this.isShowAlternative != other.isShowAlternative) {
            return false;
        } else {
            return this.isLoading == other.isLoading;
        }
    }

    public final int hashCode() {
        PhoneticAndOther response = this.phoneticAndOtherResponse;
        // A null response counts as hash 0, so the start value is 0 * 31 = 0. isShowAlternative is
        // folded in through Helpers.combineHashBoolean, and isLoading's hash (1231 true, 1237
        // false) is added last.
        return Boolean.hashCode(this.isLoading) + Helpers.combineHashBoolean((response == null ? 0 : response.hashCode()) * 31, 31, this.isShowAlternative);
    }

    /**
     * Bit 1 keeps the response, bit 2 isShowAlternative and bit 4 isLoading. For example, mask 3
     * keeps the response and the alternative flag and takes isLoading from the argument. There are
     * no null checks, so a null response can be set or kept.
     */
    public final static PhoneticAndOtherUiState copy$default(
            PhoneticAndOtherUiState phoneticAndOtherUiState,
            PhoneticAndOther phoneticAndOtherResponse,
            boolean isShowAlternative,
            boolean isLoading,
            int mask) {
        if ((mask & 1) != 0) {
            phoneticAndOtherResponse = phoneticAndOtherUiState.phoneticAndOtherResponse;
        }
        if ((mask & 2) != 0) {
            isShowAlternative = phoneticAndOtherUiState.isShowAlternative;
        }
        if ((mask & 4) != 0) {
            isLoading = phoneticAndOtherUiState.isLoading;
        }
        return new PhoneticAndOtherUiState(phoneticAndOtherResponse, isShowAlternative, isLoading);
    }

    public final String toString() {
        return Helpers.appendBooleanTo(new StringBuilder("PhoneticAndOtherUIState(phoneticAndOtherResponse=").append(this.phoneticAndOtherResponse).append(", isShowAlternative=").append(this.isShowAlternative).append(", isLoading="), ")", this.isLoading);
    }
}
