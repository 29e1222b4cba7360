/*
 * Lets Dagger build AiExampleUseCase on request: get() obtains a GoogleTranslateRepository from
 * the stored provider and passes it through newInstance to the constructor. Each request yields a
 * new use case object.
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
public final class AiExampleUseCase_Factory implements Factory<AiExampleUseCase> {
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public AiExampleUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    /**
     * Static entry point that wraps the given provider in a new factory without calling the
     * provider.
     */
    public static AiExampleUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new AiExampleUseCase_Factory(googleTranslateRepositoryProvider);
    }

    public static AiExampleUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new AiExampleUseCase(googleTranslateRepository);
    }

    @Override
    public AiExampleUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
