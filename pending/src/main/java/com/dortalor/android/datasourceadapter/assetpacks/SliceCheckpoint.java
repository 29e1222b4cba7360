/*
 * Immutable record of how far extraction of one file has progressed: a status code, the file path,
 * an offset, the bytes still remaining and a previousChunk value. Equality, hashing and the text
 * form cover all five fields.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.dortalor.android.datasourceadapter.strings.StringHelpers;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;

    public final String filePath;

    public final long fileOffset;

    public final long remainingBytes;

    public final int previousChunk;

    /**
     * Parameter order differs from field order: previousChunk comes second and filePath last, so
     * call sites must follow this order rather than the field order.
     */
    public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes, String filePath) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SliceCheckpoint)) {
            return false;
        }
        SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) obj;
        String str = this.filePath;
        // filePath is compared null-safely and the numbers by value, so two checkpoints with null
        // paths and equal numbers are equal.
        return this.fileExtractionStatus == sliceCheckpoint.fileExtractionStatus && (str != null ? str.equals(sliceCheckpoint.filePath) : sliceCheckpoint.filePath == null) && this.fileOffset == sliceCheckpoint.fileOffset && this.remainingBytes == sliceCheckpoint.remainingBytes && this.previousChunk == sliceCheckpoint.previousChunk;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.filePath;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.remainingBytes;
        long j2 = this.fileOffset;
        // Mixes status, path, offset, remaining bytes and previousChunk in that order, folding
        // each long to 32 bits as Long.hashCode does and counting a null path as 0.
        return ((((((((this.fileExtractionStatus ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SliceCheckpoint{fileExtractionStatus=");
        sb.append(this.fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", fileOffset=");
        sb.append(this.fileOffset);
        sb.append(", remainingBytes=");
        sb.append(this.remainingBytes);
        sb.append(", previousChunk=");
        return StringHelpers.finishInt(sb, "}", this.previousChunk);
    }
}
