/*
 * Builds DictionaryDailyService workers by joining the Context and WorkerParameters given at
 * creation with four dependencies taken from Dagger providers. The dependencies are a random-word
 * use case, a translate use case, a preference provider and an AI dictionary use case. get asks
 * every provider on each call and passes the results to the static newInstance, which only calls
 * the service constructor. create is the static way to build the factory.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryLiteTextUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DictionaryDailyService_Factory {
    private final Provider<AiDictionaryLiteTextUseCase> aiDictionaryTextUseCaseProvider;
    private final Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider;
    private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    /**
     * Providers are taken in the order random word, translate, preferences, AI dictionary, the
     * same order newInstance passes them to the service. Each has a distinct type, so swapped
     * arguments fail to compile instead of being mixed up.
     */
    public DictionaryDailyService_Factory(Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<AiDictionaryLiteTextUseCase> aiDictionaryTextUseCaseProvider) {
        super();
        this.getRandomWordUseCaseProvider = getRandomWordUseCaseProvider;
        this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.aiDictionaryTextUseCaseProvider = aiDictionaryTextUseCaseProvider;
    }

    public static DictionaryDailyService_Factory create(Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<AiDictionaryLiteTextUseCase> aiDictionaryTextUseCaseProvider) {
        return new DictionaryDailyService_Factory(getRandomWordUseCaseProvider, googleTranslateUseCaseProvider, sharePreferenceProvider, aiDictionaryTextUseCaseProvider);
    }

    public DictionaryDailyService get(Context context, WorkerParameters parameters) {
        // All four providers are asked again for every service, so sharing of use-case instances
        // between services depends on the providers' scopes, not on this factory.
        return DictionaryDailyService_Factory.newInstance(context, parameters, getRandomWordUseCaseProvider.get(), googleTranslateUseCaseProvider.get(), sharePreferenceProvider.get(), aiDictionaryTextUseCaseProvider.get());
    }

    public static DictionaryDailyService newInstance(Context context, WorkerParameters parameters, GetRandomWordUseCase getRandomWordUseCase, GoogleTranslateUseCase googleTranslateUseCase, SharePreferenceProvider sharePreferenceProvider, AiDictionaryLiteTextUseCase aiDictionaryTextUseCase) {
        return new DictionaryDailyService(context, parameters, getRandomWordUseCase, googleTranslateUseCase, sharePreferenceProvider, aiDictionaryTextUseCase);
    }
}
