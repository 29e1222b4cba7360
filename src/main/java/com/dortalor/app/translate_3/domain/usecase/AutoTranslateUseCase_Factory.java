/*
 * Produces AutoTranslateUseCase objects for Dagger, each built from a GoogleTranslateRepository
 * that the factory requests from its provider. get() is the deferred path, and newInstance is the
 * constructor wrapper it delegates to.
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
public final class AutoTranslateUseCase_Factory implements Factory<AutoTranslateUseCase> {
    /**
     * The only dependency source; it is read only inside get().
     */
    private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

    public AutoTranslateUseCase_Factory(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
    }

    /**
     * Wraps the provider without resolving it.
     */
    public static AutoTranslateUseCase_Factory create(Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
        return new AutoTranslateUseCase_Factory(googleTranslateRepositoryProvider);
    }

    public static AutoTranslateUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
        return new AutoTranslateUseCase(googleTranslateRepository);
    }

    @Override
    public AutoTranslateUseCase get() {
        return newInstance(this.googleTranslateRepositoryProvider.get());
    }
}
