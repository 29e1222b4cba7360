package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.render.RenderState;

public final class FileProviderLoader {
    public final RenderState fileProvider;

    /**
     * The provider is checked first, then held unchanged in a final field.
     */
    public FileProviderLoader(RenderState fileProvider) {
        com.dortalor.android.datasourceadapter.u5df.f.e(fileProvider, "fileProvider");
        this.fileProvider = fileProvider;
    }
}
