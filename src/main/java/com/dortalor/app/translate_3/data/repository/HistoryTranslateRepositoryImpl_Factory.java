/*
 * Produces HistoryTranslateRepository objects from an AppDatabase and a dispatcher held in two
 * providers. Each get() reads the database provider, then the dispatcher provider, and
 * newInstance() passes both to the repository constructor.
 */
package com.dortalor.app.translate_3.data.repository;

import com.dortalor.app.translate_3.data.local.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the AppDispatcher qualifier name; nothing in this class acts on it.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class HistoryTranslateRepositoryImpl_Factory implements Factory<HistoryTranslateRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Read once per get(), after the database provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HistoryTranslateRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HistoryTranslateRepository get() {
    // Every call makes a new repository, so callers must not expect the same object back.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HistoryTranslateRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HistoryTranslateRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Takes the database and dispatcher in the same order as the constructor it calls.
   */
  public static HistoryTranslateRepository newInstance(AppDatabase db, CoroutineDispatcher ioDispatcher) {
    return new HistoryTranslateRepository(db, ioDispatcher);
  }
}
