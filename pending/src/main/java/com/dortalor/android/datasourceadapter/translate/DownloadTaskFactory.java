/*
 * Builds a DownloadTask for one model request. The request's language pair is split into source
 * and target codes and wrapped in a DataCallbackValue with the model store and remote config from
 * TranslateComponents2. The task is then wired to a new ModelFileManager, the system
 * DownloadManager, and the storage and scheduler held as fields.
 */
package com.dortalor.android.datasourceadapter.translate;

import android.app.DownloadManager;
import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.dortalor.android.datasourceadapter.buttons.DefaultExpandCloseButton;
import com.dortalor.android.datasourceadapter.callbacks.DataCallbackValue;
import com.dortalor.android.datasourceadapter.components.ComponentRegistry;
import com.dortalor.android.datasourceadapter.components.TaskScheduler;
import com.dortalor.android.datasourceadapter.models.ModelRequest;
import com.dortalor.android.datasourceadapter.storage.ModelFileManager;
import com.dortalor.android.datasourceadapter.storage.ModelStorage;

public final class DownloadTaskFactory {
    public final ComponentRegistry executor;
    public final Context context;
    public final TranslateComponents2 dependencies;
    public final ModelStorage storage;
    public final TaskScheduler scheduler;

    public DownloadTaskFactory(ComponentRegistry executor, Context context, TranslateComponents2 dependencies, ModelFiles modelFiles, ModelStorage storage, TaskScheduler scheduler) {
        this.executor = executor;
        this.context = context;
        this.dependencies = dependencies;
        this.storage = storage;
        this.scheduler = scheduler;
    }

    public final DownloadTask createTask(ModelRequest request) {
        // The pair must contain an underscore: "en_de" gives split[0] "en" and split[1] "de". A
        // pair with no underscore throws ArrayIndexOutOfBoundsException at split[1], and any part
        // after a second underscore is ignored.
        String[] split = request.getLanguagePair().split("_");
        zztc builder = new zztc();
        builder.zza(split[0]);
        builder.zzb(split[1]);
        zzte languagePair = builder.zzc();
        Object dataCallbackCompanion = DataCallbackValue.Companion;
        DataCallbackValue value = new DataCallbackValue(dependencies.modelStore, 2, dependencies.remoteConfig, languagePair);
        Object downloadTaskCompanion = DownloadTask.Companion;
        Object fileManagerCompanion = ModelFileManager.Companion;
        Object filterTypeCompanion = FilterTypeValue.Companion;
        // The DownloadManager comes from the "download" system service. Each task gets its own
        // ModelFileManager and a FilterTypeValue built from the model name derived from modelKey,
        // while the executor, storage and scheduler instances are shared by every task this
        // factory creates.
        DownloadTask task = new DownloadTask(context, new ModelFileManager(executor, request, storage, new FilterTypeValue(executor, ModelNames.toModelName(request.modelKey))), request, value, new DefaultExpandCloseButton(value, 3), (DownloadManager) context.getSystemService("download"), storage, scheduler);
        return task;
    }
}
