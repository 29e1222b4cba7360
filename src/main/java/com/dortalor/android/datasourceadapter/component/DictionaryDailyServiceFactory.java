/*
 * Assisted factory for the daily dictionary worker. create takes the per-run Context and
 * WorkerParameters and adds four values read from the singleton component on each call: the
 * random-word use case, the translate use case, the shared-preference provider and the AI
 * dictionary lite-text use case.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import com.dortalor.app.translate_3.data.repository.GoogleRepository;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.service.DictionaryDailyService_AssistedFactory;

import com.dortalor.app.translate_3.service.DictionaryDailyService_Factory;

import http.t.me.OfficalDsMods;

public final class DictionaryDailyServiceFactory implements DictionaryDailyService_AssistedFactory {
    public final SingletonComponent2 applicationComponent;

    static {
        OfficalDsMods.classes3Init0(21);
    }

    public DictionaryDailyServiceFactory(SingletonComponent2 applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The four provider values are read in positional order to match newInstance's parameter
        // list. The provider reads happen inside create, so each new worker gets whatever the
        // singleton component's providers return at that time.
        return DictionaryDailyService_Factory.newInstance(context, workerParameters, SingletonComponent2.get(applicationComponent.getRandomWordUseCaseProvider), SingletonComponent2.get(applicationComponent.googleTranslateUseCaseProvider), SingletonComponent2.get(applicationComponent.sharePreferenceProviderProvider), SingletonComponent2.get(applicationComponent.aiDictionaryLiteTextUseCaseProvider));
    }

    public static native Object _۟ۧ۠ۡۥ(Object target);

    public static native GoogleTranslateUseCase _۟ۥۡۧۨ(Object target);

    public static native GoogleRepository _۟ۥۡۢۦ(Object target);

    public static native kotlinx.coroutines.CoroutineDispatcher _ۣۨۦ۟();
}
