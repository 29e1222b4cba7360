/*
 * Builds CropImageViewModel from ten provided dependencies. create only stores the providers. Each
 * get asks every provider for a value and hands the values to newInstance, which calls the view
 * model's constructor. Nothing is cached here, so each get returns a new view model. Whether the
 * dependencies themselves are shared depends on their own bindings.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

import com.dortalor.android.datasourceadapter.textcapture.TextCaptureImageProvider;
import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader;
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader;
import androidx.lifecycle.SavedStateHandle;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.CacheBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks this binding as unscoped. The qualifier entry records that one
 * constructor dependency is requested under AppDispatcher rather than as a plain binding of its
 * type.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  // Resolved in the ViewModel component, where Hilt supplies the SavedStateHandle belonging to the
  // owner that requested this view model.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CachedBitmapLoader> getImageFromCacheProvider;

  private final Provider<BitmapUriLoader> getBitmapFromUriUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  private final Provider<CacheBitmapUseCase> cacheBitmapUseCaseProvider;

  private final Provider<TextCaptureImageProvider> textCaptureImageProvider;

  // Supplies the dispatcher passed as the view model's ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EventChannel> eventChannelProvider;

  public CropImageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CachedBitmapLoader> getImageFromCacheProvider,
      Provider<BitmapUriLoader> getBitmapFromUriUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<CacheBitmapUseCase> cacheBitmapUseCaseProvider,
      Provider<TextCaptureImageProvider> textCaptureImageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EventChannel> eventChannelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getImageFromCacheProvider = getImageFromCacheProvider;
    this.getBitmapFromUriUseCaseProvider = getBitmapFromUriUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.cacheBitmapUseCaseProvider = cacheBitmapUseCaseProvider;
    this.textCaptureImageProvider = textCaptureImageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  @Override
  public CropImageViewModel get() {
    // Calls get on all ten providers in constructor order on every call; if one throws, no view
    // model is created and the later providers are not asked.
    return newInstance(savedStateHandleProvider.get(), getImageFromCacheProvider.get(), getBitmapFromUriUseCaseProvider.get(), sharePreferenceProvider.get(), getTextFromBitmapUseCaseProvider.get(), getTextFromCloudFireBaseBitmapUseCaseProvider.get(), cacheBitmapUseCaseProvider.get(), textCaptureImageProvider.get(), ioDispatcherProvider.get(), eventChannelProvider.get());
  }

  // Only stores the providers; nothing is fetched until get runs, so a dependency that cannot be
  // built fails at get time, not here.
  public static CropImageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CachedBitmapLoader> getImageFromCacheProvider,
      Provider<BitmapUriLoader> getBitmapFromUriUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<CacheBitmapUseCase> cacheBitmapUseCaseProvider,
      Provider<TextCaptureImageProvider> textCaptureImageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EventChannel> eventChannelProvider) {
    return new CropImageViewModel_Factory(savedStateHandleProvider, getImageFromCacheProvider, getBitmapFromUriUseCaseProvider, sharePreferenceProvider, getTextFromBitmapUseCaseProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, cacheBitmapUseCaseProvider, textCaptureImageProvider, ioDispatcherProvider, eventChannelProvider);
  }

  // Lets a caller that already holds the ten values build the view model without providers; get
  // uses this same path.
  public static CropImageViewModel newInstance(SavedStateHandle savedStateHandle,
      CachedBitmapLoader getImageFromCache, BitmapUriLoader getBitmapFromUriUseCase,
      SharePreferenceProvider sharePreferenceProvider,
      GetTextFromBitmapUseCase getTextFromBitmapUseCase,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase,
      CacheBitmapUseCase cacheBitmapUseCase, TextCaptureImageProvider textCaptureImage, CoroutineDispatcher ioDispatcher,
      EventChannel eventChannel) {
    return new CropImageViewModel(savedStateHandle, getImageFromCache, getBitmapFromUriUseCase, sharePreferenceProvider, getTextFromBitmapUseCase, getTextFromCloudFireBaseBitmapUseCase, cacheBitmapUseCase, textCaptureImage, ioDispatcher, eventChannel);
  }
}
