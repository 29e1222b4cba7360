/*
 * Value type holding the path and name of a rendered page file, with equality, hashing and a text
 * form built from both fields.
 */
package com.dortalor.android.datasourceadapter.preview;

import com.dortalor.android.datasourceadapter.cam.StringUtils;
import kotlin.jvm.internal.Intrinsics;
public final class PageRenderSuccess implements PageRenderResult {

    public final String pathFile;
    public final String fileName;

    public PageRenderSuccess(String pathFile, String fileName) {
        this.pathFile = pathFile;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageRenderSuccess)) return false;
        PageRenderSuccess that = (PageRenderSuccess)other;
        // Intrinsics.areEqual tolerates nulls, so two null paths count as equal here.
        if (!Intrinsics.areEqual(this.pathFile, that.pathFile)) return false;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int pathHash = this.pathFile.hashCode();
        int nameHash = this.fileName.hashCode();
        // The result is 31 times the path hash plus the name hash, so (a, b) and (b, a) usually
        // hash differently. A null field throws here, because hashCode is called on it directly.
        return 31 * pathHash + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PageRenderSuccess(pathFile=");
        builder.append(this.pathFile);
        builder.append(", fileName=");
        // The name and the closing parenthesis are handed with the builder to
        // StringUtils.appendAndBuild, which finishes the text.
        return StringUtils.appendAndBuild(this.fileName, ")", builder);
    }
}
