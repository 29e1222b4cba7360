/*
 * Immutable value describing where an asset pack is stored: a storage-method code plus two
 * optional paths, with value equality, a matching hash and a readable text form.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.dortalor.android.datasourceadapter.strings.StringHelpers;

public final class AssetPackLocation {
    /**
     * Shared instance with both paths null; equals treats it as equal to any other location built
     * with 1, null, null.
     */
    public static final AssetPackLocation DEFAULT = new AssetPackLocation(1, (String) null, (String) null);

    public final int packStorageMethod;

    public final String path;

    public final String assetsPath;

    public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssetPackLocation)) {
            return false;
        }
        AssetPackLocation other = (AssetPackLocation) obj;
        String str = this.path;
        String str2 = this.assetsPath;
        // Paths are compared null-safely, so two nulls match but a null never matches a non-null
        // path.
        return this.packStorageMethod == other.packStorageMethod && (str == null ? other.path == null : str.equals(other.path)) && (str2 == null ? other.assetsPath == null : str2.equals(other.assetsPath));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.path;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.assetsPath;
        // Folds packStorageMethod, path and assetsPath in that order through the 1000003
        // multiplier; a null path adds 0, matching the null handling in equals.
        return (((((this.packStorageMethod ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ (str2 != null ? str2.hashCode() : 0));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssetPackLocation{packStorageMethod=");
        sb.append(this.packStorageMethod);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", assetsPath=");
        return StringHelpers.finishString(this.assetsPath, "}", sb);
    }
}
