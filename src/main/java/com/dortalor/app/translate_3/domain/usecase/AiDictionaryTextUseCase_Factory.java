/*
 * Creates AiDictionaryTextUseCase objects for dependency injection from a provided
 * GoogleTranslateRepository. Callers can go through create and get, which look the repository up
 * on demand, or call newInstance directly with a repository they already hold.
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
public final class AiDictionaryTextUseCase_Factory implements Factory<AiDictionaryTextUseCase> {
    /**
     * Queried once per get() call; the factory never holds the repository itself.
     */
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public AiDictionaryTextUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    public static AiDictionaryTextUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new AiDictionaryTextUseCase_Factory(googleTranslateRepositoryProvider);
    }

    /**
     * A plain constructor call with no null check of its own.
     */
    public static AiDictionaryTextUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new AiDictionaryTextUseCase(googleTranslateRepository);
    }

    @Override
    public AiDictionaryTextUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
