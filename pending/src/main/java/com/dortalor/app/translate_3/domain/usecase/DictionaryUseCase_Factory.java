/*
 * Creates DictionaryUseCase objects from a GoogleTranslateRepository provider. get() reads the
 * provider and passes the repository to newInstance, which calls the constructor; create builds
 * the factory from a provider.
 */
package com.dortalor.app.translate_3.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.GoogleTranslateRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DictionaryUseCase_Factory implements Factory<DictionaryUseCase> {
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public DictionaryUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    @Override
    public DictionaryUseCase get() {
        // The repository is fetched on every get() call, so whether use cases share one repository
        // depends on the provider's scope, not on this class.
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }

    public static DictionaryUseCase_Factory create(Provider<GoogleTranslateRepository> provider) {
        return new DictionaryUseCase_Factory(provider);
    }

    public static DictionaryUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new DictionaryUseCase(googleTranslateRepository);
    }
}
