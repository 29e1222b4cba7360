/*
 * Makes FavoriteTranslateRepositoryImpl objects that take an AppDatabase and a dispatcher. The
 * factory holds one provider per dependency. get() fetches the database first and the dispatcher
 * second, then passes them to newInstance(), which is a direct constructor call.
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
 * Annotation strings describe scope and qualifier; no code in this class reads them.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class FavoriteTranslateRepositoryImpl_Factory implements Factory<FavoriteTranslateRepositoryImpl> {
  /**
   * Final and set once, so every repository from this factory gets its database from the same
   * provider.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FavoriteTranslateRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FavoriteTranslateRepositoryImpl get() {
    // The providers are called on every get(), so repositories share nothing unless the providers
    // themselves return shared objects.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FavoriteTranslateRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FavoriteTranslateRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  public static FavoriteTranslateRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new FavoriteTranslateRepositoryImpl(appDatabase, ioDispatcher);
  }
}
