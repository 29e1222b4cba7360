/*
 * Holds an immutable pair of a type string and a history list, with value-based equals, hashCode
 * and toString over both fields.
 */
package com.dortalor.android.datasourceadapter.historydictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryUiState {
    public final String type;
    public final List historyData;

    public HistoryUiState(String type, List historyData) {
        // historyData must not be null, while type may be null; a null list throws here before any
        // field is set.
        Intrinsics.checkNotNullParameter(historyData, "historyData");
        this.type = type;
        this.historyData = historyData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryUiState)) {
            return false;
        }
        HistoryUiState historyUiState = (HistoryUiState) obj;
        if (!Intrinsics.areEqual(this.type, historyUiState.type)) {
            return false;
        }
        // Lists compare by their own equals, so two states holding equal lists in the same order
        // are equal even when they hold different list objects.
        return Intrinsics.areEqual(this.historyData, historyUiState.historyData);
    }

    @Override
    public final int hashCode() {
        // type may be null; equals treats it as a regular value
        int typeHash = this.type == null ? 0 : this.type.hashCode();
        return this.historyData.hashCode() + (typeHash * 31);
    }

    @Override
    public final String toString() {
        return "HistoryUiState(type=" + this.type + ", historyData=" + this.historyData + ")";
    }
}
