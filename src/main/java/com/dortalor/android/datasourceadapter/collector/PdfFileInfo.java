/*
 * A PdfViewerState value that holds a document's page count, a locked index and a file name. It
 * has field-by-field equality, a matching hash and a readable toString.
 */
package com.dortalor.android.datasourceadapter.collector;

public final class PdfFileInfo extends PdfViewerState {
    public final String fileName;
    public final int lockedIndex;
    public final int documentPageCount;

    /**
     * The parameter order (count, locked index, name) differs from the field declaration order, so
     * callers must pass count first.
     */
    public PdfFileInfo(int documentPageCount, int lockedIndex, String fileName) {
        this.documentPageCount = documentPageCount;
        this.lockedIndex = lockedIndex;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFileInfo)) {
            return false;
        }
        PdfFileInfo pdfFileInfo = (PdfFileInfo) obj;
        if (this.documentPageCount != pdfFileInfo.documentPageCount) {
            return false;
        }
        if (this.lockedIndex != pdfFileInfo.lockedIndex) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, pdfFileInfo.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: count 3, locked 1 and name "a" give (3*31+1)*31 = 2914, plus "a".hashCode() of
        // 97, for a hash of 3011.
        return this.fileName.hashCode() + (Integer.hashCode(this.documentPageCount) * 31 + Integer.hashCode(this.lockedIndex)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfFileInfo(documentPageCount=");
        sb.append(this.documentPageCount);
        sb.append(", lockedIndex=");
        sb.append(this.lockedIndex);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(")");
        return sb.toString();
    }
}
