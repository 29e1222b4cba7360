/*
 * Keeps one RenderState reference, fixed once at construction.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.render.RenderState;

public final class FileProviderHolder {
    public final RenderState fileProvider;

    public FileProviderHolder(RenderState fileProvider) {
        // Kotlin's parameter check throws before the assignment when given null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
        this.fileProvider = fileProvider;
    }
}
