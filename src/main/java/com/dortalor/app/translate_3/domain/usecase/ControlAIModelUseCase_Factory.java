/*
 * Supplies ControlAIModelUseCase instances to the dependency graph, each built around a
 * GoogleTranslateRepository. The repository is pulled from the stored provider when get() runs and
 * then handed to newInstance, the one place the constructor is called.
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
public final class ControlAIModelUseCase_Factory implements Factory<ControlAIModelUseCase> {
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public ControlAIModelUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    /**
     * Captures the provider without touching it.
     */
    public static ControlAIModelUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new ControlAIModelUseCase_Factory(googleTranslateRepositoryProvider);
    }

    public static ControlAIModelUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new ControlAIModelUseCase(googleTranslateRepository);
    }

    @Override
    public ControlAIModelUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
