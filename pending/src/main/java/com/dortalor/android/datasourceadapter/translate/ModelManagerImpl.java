/*
 * Answers model queries for translation languages. Every non-English request is chained onto
 * readyTask, so the work waits until that task completes and then runs on ML Kit's worker
 * executor. English is treated as always present.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.android.gms.internal.mlkit_translate.zzt;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzvl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.continuation.IndexedContinuation;
import com.dortalor.android.datasourceadapter.download.DownloadOptions;
import com.dortalor.android.datasourceadapter.listener.IndexedCompleteListener;
import com.dortalor.android.datasourceadapter.modelmanager.ModelManager;
import com.dortalor.android.datasourceadapter.translation.LanguageCodes;
import com.dortalor.android.datasourceadapter.translation.LanguageModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModelManagerImpl implements ModelManager {
    public final TranslatorCache translatorCache;
    public final Task readyTask;
    public final zzuy translateInstance;

    public ModelManagerImpl(TranslatorCache translatorCache, AdRequestManager adRequestManager) {
        // The instance comes from zzvl.zzb under the name "translate".
        this.translateInstance = zzvl.zzb("translate");
        this.translatorCache = translatorCache;
        // The task is fetched once at construction. Later calls reuse this same task instead of
        // fetching a new one.
        this.readyTask = adRequestManager.taskSource.getTask();
    }

    // English needs no model, so it resolves immediately.
    @Override
    public final Task ensureModel(LanguageModel model, DownloadOptions options) {
        // The match is exact and case-sensitive, so only "en" skips the wait.
        if (model.language.equals("en")) {
            return Tasks.forResult(null);
        }
        // The DataCallback has kind 1 and carries the model and options. Failures from readyTask
        // or from the callback reach the returned task.
        return this.readyTask.continueWithTask(MLTaskExecutor.workerThreadExecutor(), new DataCallback(this, 1, model, options));
    }

    @Override
    public final Task getDownloadedModels() {
        zzt languages = LanguageCodes.getAll();
        // The two lists are filled in step. ModelSetContinuation pairs flag i with model i, so the
        // order of adds must stay aligned.
        ArrayList arrayList = new ArrayList(languages.size());
        ArrayList arrayList2 = new ArrayList(languages.size());
        Iterator listIterator = languages.listIterator(0);
        while (listIterator.hasNext()) {
            LanguageModel model = new LanguageModel((String) listIterator.next());
            arrayList.add(model);
            String str = model.language;
            // English yields true at once. Every other language is checked by IndexedContinuation
            // kind 7 once readyTask completes, with an IndexedCompleteListener attached.
            Task forResult = str.equals("en") ? Tasks.forResult(Boolean.valueOf(true)) : this.readyTask.continueWith(MLTaskExecutor.workerThreadExecutor(), new IndexedContinuation(7, this, model)).addOnCompleteListener(new IndexedCompleteListener(this, 1));
            arrayList2.add(forResult);
        }
        // whenAllSuccess fails if any single check fails. For example, flags true, false, true for
        // en, de, fr give the set {en, fr}.
        return Tasks.whenAllSuccess(arrayList2).continueWith(new ModelSetContinuation(arrayList));
    }
}
