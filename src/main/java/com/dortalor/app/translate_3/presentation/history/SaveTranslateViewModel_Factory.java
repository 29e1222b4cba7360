/*
 * Builds SaveTranslateViewModel instances for Dagger from eight providers: seven loader and
 * use-case types plus a CoroutineDispatcher marked by the AppDispatcher qualifier in the metadata.
 * get reads every provider once and passes the values in constructor order to newInstance, which
 * calls the ViewModel constructor. No scope is named, and each get call constructs a new
 * ViewModel.
 */
package com.dortalor.app.translate_3.presentation.history;

import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase;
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

@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class SaveTranslateViewModel_Factory implements Factory<SaveTranslateViewModel> {
  /**
   * The providers are kept instead of their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;

  private final Provider<FavoriteLoader> favoriteUserCaseProvider;

  private final Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider;

  private final Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;

  private final Provider<HistoryConversationLoader> getAllConversationUseCaseProvider;

  private final Provider<DocumentTranslatedHolder> documentTranslateUseCaseProvider;

  private final Provider<ConversationHistoryUseCase> updateHistoryConversationUseCaseProvider;

  /**
   * Supplies the ioDispatcher constructor argument; its binding is chosen by qualifier, not by
   * type alone.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers only; no provider is called here.
   */
  public SaveTranslateViewModel_Factory(Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<FavoriteLoader> favoriteUserCaseProvider,
      Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider,
      Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<HistoryConversationLoader> getAllConversationUseCaseProvider,
      Provider<DocumentTranslatedHolder> documentTranslateUseCaseProvider,
      Provider<ConversationHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.favoriteUserCaseProvider = favoriteUserCaseProvider;
    this.addFavoriteTranslateUseCaseProvider = addFavoriteTranslateUseCaseProvider;
    this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
    this.getAllConversationUseCaseProvider = getAllConversationUseCaseProvider;
    this.documentTranslateUseCaseProvider = documentTranslateUseCaseProvider;
    this.updateHistoryConversationUseCaseProvider = updateHistoryConversationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Arguments follow the provider field order, which matches newInstance's parameters one to one.
   * All eight types differ, so a swap fails to compile.
   */
  @Override
  public SaveTranslateViewModel get() {
    // If any provider throws, no ViewModel is created and the exception reaches the caller of get.
    return newInstance(historyUseCaseProvider.get(), favoriteUserCaseProvider.get(), addFavoriteTranslateUseCaseProvider.get(), deleteFavoriteTranslateUseCaseProvider.get(), getAllConversationUseCaseProvider.get(), documentTranslateUseCaseProvider.get(), updateHistoryConversationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no caching, so each call yields a separate
   * factory.
   */
  public static SaveTranslateViewModel_Factory create(
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<FavoriteLoader> favoriteUserCaseProvider,
      Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider,
      Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<HistoryConversationLoader> getAllConversationUseCaseProvider,
      Provider<DocumentTranslatedHolder> documentTranslateUseCaseProvider,
      Provider<ConversationHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SaveTranslateViewModel_Factory(historyUseCaseProvider, favoriteUserCaseProvider, addFavoriteTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, getAllConversationUseCaseProvider, documentTranslateUseCaseProvider, updateHistoryConversationUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds a ViewModel straight from ready values without any providers. get delegates here, so
   * both paths construct it the same way.
   */
  public static SaveTranslateViewModel newInstance(HistoryTranslateUseCase historyUseCase,
      FavoriteLoader favoriteUserCase, FavoriteTranslateHolder addFavoriteTranslateUseCase,
      FavoriteTranslateUseCase deleteFavoriteTranslateUseCase,
      HistoryConversationLoader getAllConversationUseCase,
      DocumentTranslatedHolder documentTranslateUseCase,
      ConversationHistoryUseCase updateHistoryConversationUseCase, CoroutineDispatcher ioDispatcher) {
    // Parameters pass unchanged and in the same order to the constructor.
    return new SaveTranslateViewModel(historyUseCase, favoriteUserCase, addFavoriteTranslateUseCase, deleteFavoriteTranslateUseCase, getAllConversationUseCase, documentTranslateUseCase, updateHistoryConversationUseCase, ioDispatcher);
  }
}
