/*
 * Constructed from a RenderState, which the constructor rejects when null through Kotlin's
 * parameter check.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.render.RenderState;

public final class FileSourceFactory {
    public FileSourceFactory(RenderState fileProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
    }
}
