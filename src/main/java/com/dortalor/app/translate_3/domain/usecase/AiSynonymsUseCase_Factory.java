/*
 * Dagger factory producing AiSynonymsUseCase instances, each constructed around a
 * GoogleTranslateRepository taken from an injected provider. The calls form one chain: create
 * wraps the provider, get resolves it, and newInstance constructs.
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
public final class AiSynonymsUseCase_Factory implements Factory<AiSynonymsUseCase> {
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public AiSynonymsUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    public static AiSynonymsUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new AiSynonymsUseCase_Factory(googleTranslateRepositoryProvider);
    }

    /**
     * Callable on its own with a ready repository; get() reaches the same constructor through
     * here.
     */
    public static AiSynonymsUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new AiSynonymsUseCase(googleTranslateRepository);
    }

    @Override
    public AiSynonymsUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
