/*
 * Holds the two file lists carried by the select-file screen state. It has value equality, so two
 * states holding equal lists compare and hash the same.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SelectFileUiState {

    public final List sampleFiles;
    public final List recentFiles;

    public SelectFileUiState(List listSampleFile, List listRecentFile) {
        // Both lists are required, and a null argument fails here at construction, which lets
        // hashCode below use the lists without null checks.
        Intrinsics.checkNotNullParameter(listSampleFile, "listSampleFile");
        Intrinsics.checkNotNullParameter(listRecentFile, "listRecentFile");
        this.sampleFiles = listSampleFile;
        this.recentFiles = listRecentFile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectFileUiState)) {
            return false;
        } else {
            SelectFileUiState that = (SelectFileUiState) other;
            // Equality compares list contents, not identity, so a new state built from equal lists
            // equals the old one.
            return Intrinsics.areEqual(this.sampleFiles, that.sampleFiles)
                    && Intrinsics.areEqual(this.recentFiles, that.recentFiles);
        }
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes to match equals: for list hashes 2 and 5 the result is 31 *
        // 2 + 5 = 67.
        return this.sampleFiles.hashCode() * 31
                + this.recentFiles.hashCode();
    }

    @Override
    public String toString() {
        return "SelectFileUiState(listSampleFile="
                + this.sampleFiles
                + ", listRecentFile="
                + this.recentFiles
                + ")";
    }
}
