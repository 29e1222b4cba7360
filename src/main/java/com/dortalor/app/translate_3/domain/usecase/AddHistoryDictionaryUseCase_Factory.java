/*
 * Supplies HistoryDictionaryHolder instances to Dagger, each wrapping a
 * HistoryDictionaryRepository fetched from the injected provider. create builds the factory, get
 * asks the provider for the repository at that moment, and newInstance does the actual
 * construction.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.HistoryDictionaryHolder;
import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddHistoryDictionaryUseCase_Factory implements Factory<HistoryDictionaryHolder> {
    private final Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider;

    public AddHistoryDictionaryUseCase_Factory(Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
        this.historyDictionaryRepositoryProvider = historyDictionaryRepositoryProvider;
    }

    public static AddHistoryDictionaryUseCase_Factory create(Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
        return new AddHistoryDictionaryUseCase_Factory(historyDictionaryRepositoryProvider);
    }

    /**
     * Every call makes a new holder and nothing is cached, so two get() calls yield two distinct
     * holders.
     */
    public static HistoryDictionaryHolder newInstance(HistoryDictionaryRepository historyDictionaryRepository) {
        return new HistoryDictionaryHolder(historyDictionaryRepository);
    }

    @Override
    public HistoryDictionaryHolder get() {
        return newInstance(this.historyDictionaryRepositoryProvider.get());
    }
}
