/*
 * Builds PreviewFileViewModel instances for Dagger. get pulls one value from each of five
 * providers and passes them to the constructor through newInstance. The SavedStateHandle comes
 * from the view model component, so each view model gets the handle tied to its own owner. The
 * AppDispatcher qualifier in the metadata picks which CoroutineDispatcher binding feeds
 * ioDispatcherProvider. newInstance also lets code that already holds the five values build a view
 * model without going through providers.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.FileProviderWrapper;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class PreviewFileViewModel_Factory implements Factory<PreviewFileViewModel> {
  private final Provider<EventChannel> eventChannelProvider;

  /**
   * Bound under the AppDispatcher qualifier and passed as the ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * Yields the FileProviderWrapper passed to the view model as renderPdfPageByAndroidUseCase.
   */
  private final Provider<FileProviderWrapper> renderPdfPageByAndroidUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PreviewFileViewModel_Factory(Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<FileProviderWrapper> renderPdfPageByAndroidUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.eventChannelProvider = eventChannelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.renderPdfPageByAndroidUseCaseProvider = renderPdfPageByAndroidUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PreviewFileViewModel get() {
    // The arguments follow the constructor order: eventChannel, ioDispatcher,
    // sharePreferenceProvider, renderPdfPageByAndroidUseCase, savedStateHandle. Every call builds
    // a new view model.
    return newInstance(eventChannelProvider.get(), ioDispatcherProvider.get(), sharePreferenceProvider.get(), renderPdfPageByAndroidUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PreviewFileViewModel_Factory create(Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<FileProviderWrapper> renderPdfPageByAndroidUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PreviewFileViewModel_Factory(eventChannelProvider, ioDispatcherProvider, sharePreferenceProvider, renderPdfPageByAndroidUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct constructor call with no provider lookup; the caller supplies all five dependencies.
   */
  public static PreviewFileViewModel newInstance(EventChannel eventChannel, CoroutineDispatcher ioDispatcher,
      SharePreferenceProvider sharePreferenceProvider,
      FileProviderWrapper renderPdfPageByAndroidUseCase, SavedStateHandle savedStateHandle) {
    return new PreviewFileViewModel(eventChannel, ioDispatcher, sharePreferenceProvider, renderPdfPageByAndroidUseCase, savedStateHandle);
  }
}
