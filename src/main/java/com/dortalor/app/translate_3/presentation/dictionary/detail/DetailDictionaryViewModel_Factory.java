/*
 * Builds DetailDictionaryViewModel instances for Hilt from seven providers, one per constructor
 * argument. get resolves every provider on each call and passes the results to newInstance, which
 * calls the view model constructor in the same argument order. Because get calls each provider
 * again, every view model it builds receives whatever instances those bindings hand out at that
 * moment. The SavedStateHandle argument is only available inside the view model component, so this
 * factory is usable only there.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.HistoryDictionaryHolder;
import com.dortalor.android.datasourceadapter.loaders.HistoryDictionaryWrapper;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailDictionaryViewModel_Factory implements Factory<DetailDictionaryViewModel> {
  /**
   * The field names do not match their types, for example a HistoryDictionaryHolder held under
   * addHistoryDictionaryUseCaseProvider, but each one is still passed to the constructor parameter
   * of the same name.
   */
  private final Provider<HistoryDictionaryHolder> addHistoryDictionaryUseCaseProvider;

  private final Provider<HistoryDictionaryWrapper> updateHistoryDictionaryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public DetailDictionaryViewModel_Factory(
      Provider<HistoryDictionaryHolder> addHistoryDictionaryUseCaseProvider,
      Provider<HistoryDictionaryWrapper> updateHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.addHistoryDictionaryUseCaseProvider = addHistoryDictionaryUseCaseProvider;
    this.updateHistoryDictionaryUseCaseProvider = updateHistoryDictionaryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiDictionaryTextUseCaseProvider = aiDictionaryTextUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public DetailDictionaryViewModel get() {
    // Argument order here must match newInstance and the DetailDictionaryViewModel constructor
    // exactly; several parameters have different types, so a swap between two of those would fail
    // to compile, but reordering the constructor would require updating this call too.
    return newInstance(addHistoryDictionaryUseCaseProvider.get(), updateHistoryDictionaryUseCaseProvider.get(), savedStateHandleProvider.get(), aiDictionaryTextUseCaseProvider.get(), remoteConfigControllerProvider.get(), eventChannelProvider.get(), sharePreferenceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static DetailDictionaryViewModel_Factory create(
      Provider<HistoryDictionaryHolder> addHistoryDictionaryUseCaseProvider,
      Provider<HistoryDictionaryWrapper> updateHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new DetailDictionaryViewModel_Factory(addHistoryDictionaryUseCaseProvider, updateHistoryDictionaryUseCaseProvider, savedStateHandleProvider, aiDictionaryTextUseCaseProvider, remoteConfigControllerProvider, eventChannelProvider, sharePreferenceProvider);
  }

  /**
   * Kept separate from get so callers that already hold the seven dependencies can build a view
   * model without going through providers.
   */
  public static DetailDictionaryViewModel newInstance(HistoryDictionaryHolder addHistoryDictionaryUseCase,
      HistoryDictionaryWrapper updateHistoryDictionaryUseCase, SavedStateHandle savedStateHandle,
      AiDictionaryTextUseCase aiDictionaryTextUseCase, RemoteConfigRepository remoteConfigController,
      EventChannel eventChannel, SharePreferenceProvider sharePreferenceProvider) {
    return new DetailDictionaryViewModel(addHistoryDictionaryUseCase, updateHistoryDictionaryUseCase, savedStateHandle, aiDictionaryTextUseCase, remoteConfigController, eventChannel, sharePreferenceProvider);
  }
}
