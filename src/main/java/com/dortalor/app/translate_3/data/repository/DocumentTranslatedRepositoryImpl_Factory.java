/*
 * Builds DocumentTranslatedRepositoryImpl objects from an AppDatabase and a dispatcher. Providers
 * for both are captured once. get() reads the database provider, then the dispatcher provider, and
 * newInstance() passes the pair to the repository constructor. No state beyond the two providers
 * is kept.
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
 * Only the AppDispatcher qualifier is listed; the annotation names no other qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class DocumentTranslatedRepositoryImpl_Factory implements Factory<DocumentTranslatedRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocumentTranslatedRepositoryImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentTranslatedRepositoryImpl get() {
    // Each call yields a distinct repository, so two calls hit each provider twice.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DocumentTranslatedRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentTranslatedRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static DocumentTranslatedRepositoryImpl newInstance(AppDatabase appDatabase, CoroutineDispatcher ioDispatcher) {
    return new DocumentTranslatedRepositoryImpl(appDatabase, ioDispatcher);
  }
}
