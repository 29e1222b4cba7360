/*
 * Dagger factory for FavoriteViewModel. It holds providers for five constructor arguments: a
 * favorite loader, a conversation-history loader, a favorite-translate wrapper, a
 * conversation-history use case and a coroutine dispatcher. get fetches one value from each
 * provider in that order and hands them to newInstance, which calls the constructor, so each get
 * builds a new view model. The qualifier metadata records that an AppDispatcher qualifier is used
 * by these bindings.
 */
package com.dortalor.app.translate_3.presentation.favorite;

import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase;
import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateWrapper;
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * Field names follow the view model's parameter names, not the provided types. For example,
   * favoriteUseCaseProvider supplies a FavoriteLoader and getAllConversationUseCaseProvider
   * supplies a HistoryConversationLoader. Keep each field paired with its type when editing.
   */
  private final Provider<FavoriteLoader> favoriteUseCaseProvider;

  private final Provider<HistoryConversationLoader> getAllConversationUseCaseProvider;

  private final Provider<FavoriteTranslateWrapper> deleteFavoritesTranslateUseCaseProvider;

  private final Provider<ConversationHistoryUseCase> updateHistoryUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FavoriteViewModel_Factory(Provider<FavoriteLoader> favoriteUseCaseProvider,
      Provider<HistoryConversationLoader> getAllConversationUseCaseProvider,
      Provider<FavoriteTranslateWrapper> deleteFavoritesTranslateUseCaseProvider,
      Provider<ConversationHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.getAllConversationUseCaseProvider = getAllConversationUseCaseProvider;
    this.deleteFavoritesTranslateUseCaseProvider = deleteFavoritesTranslateUseCaseProvider;
    this.updateHistoryUseCaseProvider = updateHistoryUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The argument order must match FavoriteViewModel's constructor. Each provider is queried once
    // per call, so each binding's scope decides whether two view models share an instance.
    return newInstance(favoriteUseCaseProvider.get(), getAllConversationUseCaseProvider.get(), deleteFavoritesTranslateUseCaseProvider.get(), updateHistoryUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry for generated component code. It only stores the five providers.
   */
  public static FavoriteViewModel_Factory create(Provider<FavoriteLoader> favoriteUseCaseProvider,
      Provider<HistoryConversationLoader> getAllConversationUseCaseProvider,
      Provider<FavoriteTranslateWrapper> deleteFavoritesTranslateUseCaseProvider,
      Provider<ConversationHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FavoriteViewModel_Factory(favoriteUseCaseProvider, getAllConversationUseCaseProvider, deleteFavoritesTranslateUseCaseProvider, updateHistoryUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from ready values in the same order get uses.
   */
  public static FavoriteViewModel newInstance(FavoriteLoader favoriteUseCase,
      HistoryConversationLoader getAllConversationUseCase,
      FavoriteTranslateWrapper deleteFavoritesTranslateUseCase,
      ConversationHistoryUseCase updateHistoryUseCase, CoroutineDispatcher ioDispatcher) {
    return new FavoriteViewModel(favoriteUseCase, getAllConversationUseCase, deleteFavoritesTranslateUseCase, updateHistoryUseCase, ioDispatcher);
  }
}
