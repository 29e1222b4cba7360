// Stand-in for ML Kit's on-device Translator (com.google.mlkit:translate is not served, and its neural translation
// engine can't be rebuilt): it translates only when both languages' models were downloaded through the model store
// (TranslateModelStore), else it fails as ML Kit does with a model-not-downloaded error. It does no real translation:
// the reply is the text tagged with the pair and "offline" ("[offline en-fr] cat"), so a reader can tell it from the
// backend's ("[fr] cat").
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.io.Closeable;

public final class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        RemoteModelManager models = RemoteModelManager.getInstance();
        Task<Boolean> source = models.isModelDownloaded(new TranslateRemoteModel(options.getSourceLanguage()));
        Task<Boolean> target = models.isModelDownloaded(new TranslateRemoteModel(options.getTargetLanguage()));
        return Tasks.whenAll(source, target).continueWith(MLTaskExecutor.workerThreadExecutor(), done -> {
            if (!source.getResult() || !target.getResult()) {
                throw new MlKitException("Translation model of " + options.getSourceLanguage() + "-"
                        + options.getTargetLanguage() + " is not downloaded", MlKitException.NOT_FOUND);
            }
            return "[offline " + options.getSourceLanguage() + "-" + options.getTargetLanguage() + "] " + text;
        });
    }

    /** Holds no model in memory, so nothing is released. */
    @Override
    public void close() {
    }
}
