/*
 * Constructs AiTranslateUseCase for the dependency graph, giving it the GoogleTranslateRepository
 * supplied by a provider. The factory keeps only that provider and resolves it each time get() is
 * called.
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
public final class AiTranslateUseCase_Factory implements Factory<AiTranslateUseCase> {
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public AiTranslateUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    public static AiTranslateUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new AiTranslateUseCase_Factory(googleTranslateRepositoryProvider);
    }

    /**
     * The single construction point, shared by get() and any direct caller.
     */
    public static AiTranslateUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new AiTranslateUseCase(googleTranslateRepository);
    }

    @Override
    public AiTranslateUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
