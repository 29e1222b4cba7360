/*
 * Holds the context, the model-file helper, an executor and a TaskCompletionSource for migration.
 * It also offers a helper that removes a directory only when it has no entries.
 */
package com.dortalor.android.datasourceadapter.translate;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.dortalor.android.datasourceadapter.model.ModelFileHelper;

import java.io.File;
import java.util.concurrent.Executor;

public final class MlKitMigration {
    public final Context context;
    public final ModelFileHelper modelSettings;
    public final Executor executor;
    /**
     * Created along with the object, so its Task can be handed out before anything completes it.
     */
    public final TaskCompletionSource migrationTask = new TaskCompletionSource<>();

    public MlKitMigration(Context context, ModelFileHelper modelFileHelper) {
        this.context = context;
        this.modelSettings = modelFileHelper;
        this.executor = com.google.mlkit.common.sdkinternal.a.c();
    }

    public static void deleteEmptyDirectory(File file) {
        // listFiles returns null when the path is not a readable directory. That case is treated
        // like an empty one, so delete is still tried.
        File[] files = file.listFiles();
        if ((files == null || files.length == 0) && !file.delete()) {
            // A failed delete is only logged, not thrown, so callers carry on.
            Log.e("MlKitLegacyMigration", "Error deleting model directory ".concat(String.valueOf(file)));
        }
    }
}
