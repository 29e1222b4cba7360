// Stand-in for ML Kit translate's model manager (com.google.mlkit:translate is not served): no model server here, so a download records the language's model as a file in the app's storage.
package com.google.mlkit.nl.translate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

final class TranslateModelStore implements RemoteModelManagerInterface<TranslateRemoteModel> {
    private final File directory;

    TranslateModelStore(Context context) {
        directory = new File(context.getNoBackupFilesDir(), "translate_models");
    }

    private File file(TranslateRemoteModel model) {
        return new File(directory, model.getLanguage());
    }

    @Override
    public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
        return Tasks.call(MLTaskExecutor.workerThreadExecutor(), () -> {
            if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("Cannot create " + directory);
            File file = file(model);
            if (!file.exists() && !file.createNewFile()) throw new IOException("Cannot write " + file);
            return null;
        });
    }

    @Override
    public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
        return Tasks.call(MLTaskExecutor.workerThreadExecutor(), () -> {
            File file = file(model);
            if (file.exists() && !file.delete()) throw new IOException("Cannot delete " + file);
            return null;
        });
    }

    @Override
    public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
        return Tasks.call(MLTaskExecutor.workerThreadExecutor(), () -> file(model).exists());
    }

    @Override
    public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
        return Tasks.call(MLTaskExecutor.workerThreadExecutor(), () -> {
            Set<TranslateRemoteModel> models = new HashSet<>();
            String[] languages = directory.list();
            if (languages != null) {
                for (String language : languages) models.add(new TranslateRemoteModel(language));
            }
            return models;
        });
    }
}
