package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dortalor.android.datasourceadapter.contenturi.TranslateWorker;
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker_AssistedFactory;

import http.t.me.OfficalDsMods;

public final class CancelUnlockFeatureWorkerFactory implements CancelUnlockFeatureWorker_AssistedFactory {
    public final ApplicationComponentProvider applicationComponent;

    static {
        OfficalDsMods.classes3Init0(25);
    }

    public CancelUnlockFeatureWorkerFactory(ApplicationComponentProvider applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * Hilt's WorkManager factory calls this for each scheduled run. WorkManager rejects a worker
     * instance it has already run, so every call must return a new one.
     */
    @Override
    public final native TranslateWorker create(Context context, WorkerParameters workerParameters);

    public static native Object _۟ۤۧۥۧ(Object target);
}
