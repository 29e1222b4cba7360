/*
 * Assisted factory for the office-file translation worker. Each create call passes the caller's
 * Context and WorkerParameters, plus the normal-translate use case and the IO dispatcher read from
 * the singleton component at that moment, to TranslateOfficeWorker_Factory and returns the new
 * worker.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.service.TranslateOfficeWorker_AssistedFactory;

import com.dortalor.app.translate_3.service.TranslateOfficeWorker_Factory;

import http.t.me.OfficalDsMods;

public final class TranslateOfficeWorkerFactory implements TranslateOfficeWorker_AssistedFactory {
    public final SingletonComponent2 applicationComponent;

    static {
        OfficalDsMods.classes3Init0(20);
    }

    public TranslateOfficeWorkerFactory(SingletonComponent2 applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The argument order matches newInstance: context, parameters, use case, dispatcher. The
        // values come from the same two provider fields that TranslateFileWorkerFactory reads.
        return TranslateOfficeWorker_Factory.newInstance(context, workerParameters, SingletonComponent2.get(applicationComponent.normalTranslateUseCaseProvider), SingletonComponent2.get(applicationComponent.providesIODispatcherProvider));
    }

    public static native NormalTranslateUseCase ۦۧۦ۟(Object target);

    public static native kotlinx.coroutines.CoroutineDispatcher _۟ۤۨ۟ۥ();
}
