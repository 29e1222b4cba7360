/*
 * Dagger factory for AiDictionaryLiteTextUseCase, whose only dependency is a
 * GoogleTranslateRepository. The factory stores a provider, and get() resolves it and hands the
 * repository to newInstance, which calls the use case constructor.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiDictionaryLiteTextUseCase_Factory implements Factory<AiDictionaryLiteTextUseCase> {
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    /**
     * Only stores the provider; the repository is not requested until get() runs.
     */
    public AiDictionaryLiteTextUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    public static AiDictionaryLiteTextUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new AiDictionaryLiteTextUseCase_Factory(googleTranslateRepositoryProvider);
    }

    public static AiDictionaryLiteTextUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new AiDictionaryLiteTextUseCase(googleTranslateRepository);
    }

    @Override
    public AiDictionaryLiteTextUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
