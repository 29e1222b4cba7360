/*
 * Creates HistoryConversationRepositoryImpl objects from an AppDatabase and a dispatcher. The two
 * providers stored at construction are read on each get(), database first. The values go through
 * newInstance() to the constructor, and nothing else is kept between calls.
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
 * Records the AppDispatcher qualifier name; get() does not consult it.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class HistoryConversationRepositoryImpl_Factory implements Factory<HistoryConversationRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Dispatcher source for each repository; the factory does not check what it returns.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HistoryConversationRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HistoryConversationRepositoryImpl get() {
    // Two calls produce two repositories and two reads of each provider.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HistoryConversationRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HistoryConversationRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  public static HistoryConversationRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new HistoryConversationRepositoryImpl(appDatabase, ioDispatcher);
  }
}
