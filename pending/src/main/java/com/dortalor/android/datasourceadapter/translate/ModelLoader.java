/*
 * Holds the file loader, the remote loader and a shared logger tagged "TranslateModelLoader".
 * loadTask is mutable and starts null, because the constructor never sets it.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Task;

public final class ModelLoader {
    public static final GmsLogger logger = new GmsLogger("TranslateModelLoader", "");
    public final ModelFileLoader fileLoader;
    public final ThresholdHolder remoteLoader;
    public Task loadTask;

    public ModelLoader(ModelFileLoader fileLoader, ThresholdHolder remoteLoader) {
        this.fileLoader = fileLoader;
        this.remoteLoader = remoteLoader;
    }
}
