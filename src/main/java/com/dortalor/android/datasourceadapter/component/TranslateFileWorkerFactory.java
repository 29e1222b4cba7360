/*
 * Assisted factory for the file-translation worker. create takes the caller's Context and
 * WorkerParameters, reads the normal-translate use case and the IO dispatcher from the singleton
 * component during that call, and returns a new worker. The office-file worker factory does the
 * same wiring with TranslateOfficeWorker_Factory.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.service.TranslateFileWorker_AssistedFactory;

import com.dortalor.app.translate_3.service.TranslateFileWorker_Factory;

import http.t.me.OfficalDsMods;

public final class TranslateFileWorkerFactory implements TranslateFileWorker_AssistedFactory {
    public final SingletonComponent2 applicationComponent;

    static {
        OfficalDsMods.classes3Init0(18);
    }

    public TranslateFileWorkerFactory(SingletonComponent2 applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The arguments are positional: context, parameters, the use case, then the dispatcher.
        // Both providers are read on every create call, not once when the factory is built.
        return TranslateFileWorker_Factory.newInstance(context, workerParameters, SingletonComponent2.get(applicationComponent.normalTranslateUseCaseProvider), SingletonComponent2.get(applicationComponent.providesIODispatcherProvider));
    }

    public static native NormalTranslateUseCase ۦۡۥۣ(Object target);

    public static native kotlinx.coroutines.CoroutineDispatcher ۥۨۦۣ();
}
