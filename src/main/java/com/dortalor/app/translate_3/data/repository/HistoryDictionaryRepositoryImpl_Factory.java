/*
 * Supplies HistoryDictionaryRepository objects, each made from an AppDatabase and a dispatcher.
 * get() takes one value from each stored provider, database then dispatcher, and hands them to
 * newInstance(), which calls the HistoryDictionaryRepository constructor.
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
 * The qualifier name is metadata only; the dispatcher used is whatever the provider yields.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class HistoryDictionaryRepositoryImpl_Factory implements Factory<HistoryDictionaryRepository> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HistoryDictionaryRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HistoryDictionaryRepository get() {
    // A fresh repository per call; no instance is held by the factory.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HistoryDictionaryRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HistoryDictionaryRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a repository can be built from plain values without creating the factory.
   */
  public static HistoryDictionaryRepository newInstance(AppDatabase appDatabase, CoroutineDispatcher ioDispatcher) {
    return new HistoryDictionaryRepository(appDatabase, ioDispatcher);
  }
}
