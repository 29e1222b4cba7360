/*
 * Builds SelectHistoryViewModel instances from ten providers that are captured at construction and
 * only queried when a view model is requested. create wraps the providers in a factory. get pulls
 * one value from each provider in a fixed order, and newInstance passes those values to the view
 * model's constructor in that same order. Several field and parameter names do not match the types
 * they hold, so each argument's position, not its name, decides where it lands.
 */
package com.dortalor.app.translate_3.presentation.select_history;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateWrapper;
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationHolder;
import com.dortalor.android.datasourceadapter.loaders.HistoryConversationLoader;
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder;
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata annotations record no scope and the AppDispatcher qualifier for the dependency
 * injection processor. Apart from the providers, the factory keeps no state.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class SelectHistoryViewModel_Factory implements Factory<SelectHistoryViewModel> {
  /**
   * Each provider field is final and set once by the constructor. Depending on how its binding is
   * scoped, a provider may return a shared object or a fresh one on each get.
   */
  private final Provider<FavoriteTranslateWrapper> deleteFavoritesTranslateUseCaseProvider;

  private final Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;

  private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;

  private final Provider<FavoriteLoader> favoriteUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HistoryConversationLoader> getAllConversationUseCaseProvider;

  private final Provider<DocumentTranslatedHolder> documentTranslateUseCaseProvider;

  private final Provider<ConversationHistoryUseCase> updateHistoryUseCaseProvider;

  private final Provider<HistoryConversationHolder> deleteConversationUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without calling them, so building the factory does no dependency work
   * until get runs.
   */
  public SelectHistoryViewModel_Factory(
      Provider<FavoriteTranslateWrapper> deleteFavoritesTranslateUseCaseProvider,
      Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<FavoriteLoader> favoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HistoryConversationLoader> getAllConversationUseCaseProvider,
      Provider<DocumentTranslatedHolder> documentTranslateUseCaseProvider,
      Provider<ConversationHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<HistoryConversationHolder> deleteConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deleteFavoritesTranslateUseCaseProvider = deleteFavoritesTranslateUseCaseProvider;
    this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAllConversationUseCaseProvider = getAllConversationUseCaseProvider;
    this.documentTranslateUseCaseProvider = documentTranslateUseCaseProvider;
    this.updateHistoryUseCaseProvider = updateHistoryUseCaseProvider;
    this.deleteConversationUseCaseProvider = deleteConversationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SelectHistoryViewModel get() {
    // Calls each of the ten providers exactly once per request. For example, two calls to get make
    // twenty provider calls and return two distinct view models, though scoped providers may give
    // both the same dependency objects.
    return newInstance(deleteFavoritesTranslateUseCaseProvider.get(), deleteFavoriteTranslateUseCaseProvider.get(), historyUseCaseProvider.get(), favoriteUseCaseProvider.get(), savedStateHandleProvider.get(), getAllConversationUseCaseProvider.get(), documentTranslateUseCaseProvider.get(), updateHistoryUseCaseProvider.get(), deleteConversationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only forwards the ten providers in the
   * same order.
   */
  public static SelectHistoryViewModel_Factory create(
      Provider<FavoriteTranslateWrapper> deleteFavoritesTranslateUseCaseProvider,
      Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<FavoriteLoader> favoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HistoryConversationLoader> getAllConversationUseCaseProvider,
      Provider<DocumentTranslatedHolder> documentTranslateUseCaseProvider,
      Provider<ConversationHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<HistoryConversationHolder> deleteConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SelectHistoryViewModel_Factory(deleteFavoritesTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, historyUseCaseProvider, favoriteUseCaseProvider, savedStateHandleProvider, getAllConversationUseCaseProvider, documentTranslateUseCaseProvider, updateHistoryUseCaseProvider, deleteConversationUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with no providers involved. This
   * method does not check any argument for null before passing it on.
   */
  public static SelectHistoryViewModel newInstance(
      FavoriteTranslateWrapper deleteFavoritesTranslateUseCase,
      FavoriteTranslateUseCase deleteFavoriteTranslateUseCase,
      HistoryTranslateUseCase historyUseCase, FavoriteLoader favoriteUseCase,
      SavedStateHandle savedStateHandle,
      HistoryConversationLoader getAllConversationUseCase,
      DocumentTranslatedHolder documentTranslateUseCase,
      ConversationHistoryUseCase updateHistoryUseCase,
      HistoryConversationHolder deleteConversationUseCase, CoroutineDispatcher ioDispatcher) {
    return new SelectHistoryViewModel(deleteFavoritesTranslateUseCase, deleteFavoriteTranslateUseCase, historyUseCase, favoriteUseCase, savedStateHandle, getAllConversationUseCase, documentTranslateUseCase, updateHistoryUseCase, deleteConversationUseCase, ioDispatcher);
  }
}
