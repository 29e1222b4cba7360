/*
 * Immutable description of one zip entry as read: name, size, compression method, flags for a
 * partial entry and for the end of the archive, and the raw header bytes. Equality and hashing
 * compare the header array by content, not by reference.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import java.util.Arrays;

public final class ZipEntry {
    public final byte[] headerBytes;
    public final boolean isEndOfArchive;
    public final boolean isPartial;
    public final String name;
    public final long size;
    public final int compressionMethod;

    public ZipEntry(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ZipEntry)) {
            return false;
        }
        ZipEntry zipEntry = (ZipEntry) obj;
        String str = this.name;
        // Arrays.equals makes two entries with distinct but identical header arrays equal; two
        // null arrays also match.
        return (str == null ? zipEntry.name == null : str.equals(zipEntry.name)) && this.size == zipEntry.size && this.compressionMethod == zipEntry.compressionMethod && this.isPartial == zipEntry.isPartial && this.isEndOfArchive == zipEntry.isEndOfArchive && Arrays.equals(this.headerBytes, zipEntry.headerBytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.name;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.size;
        // The scalar fields and flags go through the 1000003 chain, with booleans as 1231 for true
        // and 1237 for false like Boolean.hashCode. The header array's content hash is XORed on
        // last, which keeps hashCode consistent with equals.
        return Arrays.hashCode(this.headerBytes) ^ (((((((((((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.compressionMethod) * 1000003) ^ (true != this.isPartial ? 1237 : 1231)) * 1000003) ^ (true == this.isEndOfArchive ? 1231 : 1237)) * 1000003));
    }

    @Override // java.lang.Object
    public final String toString() {
        String arrays = Arrays.toString(this.headerBytes);
        // Presized to the array text plus room for the labels and scalar values; the builder still
        // grows if that proves too small.
        StringBuilder sb = new StringBuilder(arrays.length() + 131);
        sb.append("ZipEntry{name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", compressionMethod=");
        sb.append(this.compressionMethod);
        sb.append(", isPartial=");
        sb.append(this.isPartial);
        sb.append(", isEndOfArchive=");
        sb.append(this.isEndOfArchive);
        sb.append(", headerBytes=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }
}
