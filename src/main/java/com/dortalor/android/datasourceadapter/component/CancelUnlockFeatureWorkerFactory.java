/*
 * Assisted factory for the cancel-unlock worker. Each create call takes the per-run Context and
 * WorkerParameters from its caller, reads the shared-preference provider from the singleton
 * component at that moment, and builds a new worker.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker_AssistedFactory;

import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker_Factory;

import http.t.me.OfficalDsMods;

public final class CancelUnlockFeatureWorkerFactory implements CancelUnlockFeatureWorker_AssistedFactory {
    public final SingletonComponent2 applicationComponent;

    static {
        OfficalDsMods.classes3Init0(25);
    }

    public CancelUnlockFeatureWorkerFactory(SingletonComponent2 applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The arguments are positional and must follow newInstance's order: context, parameters,
        // then preferences.
        return CancelUnlockFeatureWorker_Factory.newInstance(context, workerParameters, SingletonComponent2.get(applicationComponent.sharePreferenceProviderProvider));
    }

    public static native Object _۟ۤۧۥۧ(Object target);
}
