/*
 * Hands out ModelLoaders keyed by model language. Each one wraps a DownloadTask from the factory
 * and shares the single ThresholdHolder.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.dortalor.android.datasourceadapter.language.TranslateModel;

import java.util.HashMap;

public final class TranslatorCache {
    public final HashMap cache;
    public final DownloadTaskFactory modelFactory;
    public final ThresholdHolder thresholdHolder;

    public TranslatorCache(ThresholdHolder thresholdHolder, DownloadTaskFactory downloadTaskFactory) {
        this.thresholdHolder = thresholdHolder;
        this.modelFactory = downloadTaskFactory;
        this.cache = new HashMap<>();
    }

    public final ModelLoader getTranslator(TranslateModel model, boolean z) {
        // Two models whose languages give the same model tag share one cache entry.
        String key = "COM.GOOGLE.BASE_TRANSLATE:".concat(LanguageTags.toModelTag(model.language));
        // Lookup and insert run under one lock, so concurrent callers that ask to cache the same
        // key get the same loader.
        synchronized (this.cache) {
            // A cached loader is returned whatever z is.
            if (this.cache.containsKey(key)) {
                return (ModelLoader) this.cache.get(key);
            }
            DownloadTask task = this.modelFactory.createTask(model);
            ModelLoader modelLoader = new ModelLoader(task, this.thresholdHolder);
            // With z false the new loader is returned but not stored, so every such call builds a
            // fresh DownloadTask.
            if (z) {
                this.cache.put(key, modelLoader);
            }
            return modelLoader;
        }
    }
}
