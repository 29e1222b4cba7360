/*
 * Builds SelectFileViewModel from four providers: two CoroutineDispatchers, a
 * SharePreferenceProvider and an EventChannel. get resolves all four and passes them to
 * newInstance, the single place the constructor is called. The two dispatchers share a type, so
 * they are kept apart by their position in the argument list. The AppDispatcher qualifier named on
 * the class marks the dispatcher bindings that use it.
 */
package com.dortalor.app.translate_3.presentation.select_file;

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
public final class SelectFileViewModel_Factory implements Factory<SelectFileViewModel> {
  /**
   * Same type as mainIntermediateDispatcherProvider; only argument position separates them, and
   * swapping the two would still compile.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<EventChannel> eventChannelProvider;

  /**
   * Second dispatcher; it goes into the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider;

  public SelectFileViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.mainIntermediateDispatcherProvider = mainIntermediateDispatcherProvider;
  }

  @Override
  public SelectFileViewModel get() {
    // Each call resolves every provider again, in constructor order, so instance sharing depends
    // on the providers' scopes.
    return newInstance(ioDispatcherProvider.get(), sharePreferenceProvider.get(), eventChannelProvider.get(), mainIntermediateDispatcherProvider.get());
  }

  public static SelectFileViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider) {
    // Keeps the caller's argument order; the two dispatcher providers must be given IO first and
    // main-intermediate last.
    return new SelectFileViewModel_Factory(ioDispatcherProvider, sharePreferenceProvider, eventChannelProvider, mainIntermediateDispatcherProvider);
  }

  public static SelectFileViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SharePreferenceProvider sharePreferenceProvider, EventChannel eventChannel,
      CoroutineDispatcher mainIntermediateDispatcher) {
    // Argument order matches the SelectFileViewModel constructor: IO dispatcher, preferences,
    // event channel, main-intermediate dispatcher.
    return new SelectFileViewModel(ioDispatcher, sharePreferenceProvider, eventChannel, mainIntermediateDispatcher);
  }
}
