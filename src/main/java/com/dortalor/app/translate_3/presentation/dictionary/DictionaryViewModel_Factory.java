/*
 * Builds DictionaryViewModel instances from five providers for dictionary history, random words,
 * AI dictionary text, shared preferences and Google translation. create wraps the providers in a
 * factory; get pulls one value from each provider and passes them to newInstance, which calls the
 * view model constructor in a fixed argument order. Because get ends in newInstance, which uses
 * new, each get call constructs a separate view model.
 */
package com.dortalor.app.translate_3.presentation.dictionary;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DictionaryViewModel_Factory implements Factory<DictionaryViewModel> {
    private final Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider;
    private final Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider;
    private final Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider;
    /**
     * Supplies the SharePreferenceProvider argument, fourth in constructor order.
     */
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

    public DictionaryViewModel_Factory(Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider, Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider, Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider) {
        this.getAllHistoryDictionaryUseCaseProvider = getAllHistoryDictionaryUseCaseProvider;
        this.getRandomWordUseCaseProvider = getRandomWordUseCaseProvider;
        this.aiDictionaryTextUseCaseProvider = aiDictionaryTextUseCaseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    }

    public static DictionaryViewModel_Factory create(Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider, Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider, Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider) {
        return new DictionaryViewModel_Factory(getAllHistoryDictionaryUseCaseProvider, getRandomWordUseCaseProvider, aiDictionaryTextUseCaseProvider, sharePreferenceProvider, googleTranslateUseCaseProvider);
    }

    /**
     * Used when the dependencies are already in hand; the argument order must match the
     * DictionaryViewModel constructor: history, random word, AI text, preferences, translate.
     */
    public static DictionaryViewModel newInstance(GetAllHistoryDictionaryUseCase getAllHistoryDictionaryUseCase, GetRandomWordUseCase getRandomWordUseCase, AiDictionaryTextUseCase aiDictionaryTextUseCase, SharePreferenceProvider sharePreferenceProvider, GoogleTranslateUseCase googleTranslateUseCase) {
        return new DictionaryViewModel(getAllHistoryDictionaryUseCase, getRandomWordUseCase, aiDictionaryTextUseCase, sharePreferenceProvider, googleTranslateUseCase);
    }

    @Override
    public DictionaryViewModel get() {
        // Calls the five providers left to right, so any work they do happens in that order before
        // the constructor runs.
        return newInstance(this.getAllHistoryDictionaryUseCaseProvider.get(), this.getRandomWordUseCaseProvider.get(), this.aiDictionaryTextUseCaseProvider.get(), this.sharePreferenceProvider.get(), this.googleTranslateUseCaseProvider.get());
    }
}
