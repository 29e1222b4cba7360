/*
 * Builds CaptureTranslateViewModel from thirteen dependencies. The constructor keeps one provider
 * per constructor argument, get() resolves every provider and passes the results to newInstance,
 * and newInstance calls the ViewModel constructor. Each get() therefore builds a fresh ViewModel,
 * and reuse across configuration changes comes from the ViewModelStore rather than from here. The
 * order of providers in the constructor, in get() and in newInstance must match the ViewModel
 * constructor's parameter order, because arguments are passed by position.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

import android.app.Application;

import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader;
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader;
import com.dortalor.android.datasourceadapter.textcapture.TextCaptureImageProvider;
import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.RemoteOCRUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier metadata records that the
 * dispatcher argument is tagged with AppDispatcher, so it resolves to that qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class CaptureTranslateViewModel_Factory implements Factory<CaptureTranslateViewModel> {
  /**
   * Supplies the CachedBitmapLoader that is passed first to the ViewModel, as getImageFromCache.
   */
  private final Provider<CachedBitmapLoader> getImageFromCacheProvider;

  /**
   * Supplies the TextCaptureImageProvider passed as the textCaptureImage argument.
   */
  private final Provider<TextCaptureImageProvider> textCaptureImageProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  /**
   * Supplies the EventChannel passed as the fourth constructor argument.
   */
  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  /**
   * Supplies the BitmapUriLoader passed as the ViewModel's getBitmapFromUriUseCase argument.
   */
  private final Provider<BitmapUriLoader> getBitmapFromUriUseCaseProvider;

  /**
   * A separate use case from the GetTextFromBitmapUseCase above; each is passed to the ViewModel
   * as its own argument.
   */
  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  /**
   * The same SharePreferenceProvider type the fragment injector uses; whether both get one
   * instance depends on the scope of its binding.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * SavedStateHandle is bound inside the ViewModel component, so this provider yields the handle
   * tied to the ViewModel being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  /**
   * A qualified CoroutineDispatcher; which dispatcher it is depends on the AppDispatcher binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The process-wide Application object rather than an Activity, so it outlives any single screen.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the RemoteOCRUseCase, passed last as ocrUseCase.
   */
  private final Provider<RemoteOCRUseCase> ocrUseCaseProvider;

  public CaptureTranslateViewModel_Factory(Provider<CachedBitmapLoader> getImageFromCacheProvider,
      Provider<TextCaptureImageProvider> textCaptureImageProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<BitmapUriLoader> getBitmapFromUriUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> applicationProvider,
      Provider<RemoteOCRUseCase> ocrUseCaseProvider) {
    this.getImageFromCacheProvider = getImageFromCacheProvider;
    this.textCaptureImageProvider = textCaptureImageProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getBitmapFromUriUseCaseProvider = getBitmapFromUriUseCaseProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.ocrUseCaseProvider = ocrUseCaseProvider;
  }

  @Override
  public CaptureTranslateViewModel get() {
    return newInstance(getImageFromCacheProvider.get(), textCaptureImageProvider.get(), googleTranslateUseCaseProvider.get(), eventChannelProvider.get(), getTextFromBitmapUseCaseProvider.get(), getBitmapFromUriUseCaseProvider.get(), getTextFromCloudFireBaseBitmapUseCaseProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), remoteConfigControllerProvider.get(), ioDispatcherProvider.get(), applicationProvider.get(), ocrUseCaseProvider.get());
  }

  /**
   * Static creator that only wraps the providers; no dependency is resolved until get() is called.
   */
  public static CaptureTranslateViewModel_Factory create(
      Provider<CachedBitmapLoader> getImageFromCacheProvider,
      Provider<TextCaptureImageProvider> textCaptureImageProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<BitmapUriLoader> getBitmapFromUriUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> applicationProvider,
      Provider<RemoteOCRUseCase> ocrUseCaseProvider) {
    return new CaptureTranslateViewModel_Factory(getImageFromCacheProvider, textCaptureImageProvider, googleTranslateUseCaseProvider, eventChannelProvider, getTextFromBitmapUseCaseProvider, getBitmapFromUriUseCaseProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, sharePreferenceProvider, savedStateHandleProvider, remoteConfigControllerProvider, ioDispatcherProvider, applicationProvider, ocrUseCaseProvider);
  }

  /**
   * Takes concrete dependencies instead of providers, so it can build the ViewModel without any
   * provider; get() is its only caller here.
   */
  public static CaptureTranslateViewModel newInstance(CachedBitmapLoader getImageFromCache,
      TextCaptureImageProvider textCaptureImage, GoogleTranslateUseCase googleTranslateUseCase,
      EventChannel eventChannel, GetTextFromBitmapUseCase getTextFromBitmapUseCase,
      BitmapUriLoader getBitmapFromUriUseCase,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase,
      SharePreferenceProvider sharePreferenceProvider, SavedStateHandle savedStateHandle,
      RemoteConfigRepository remoteConfigController, CoroutineDispatcher ioDispatcher,
      Application application, RemoteOCRUseCase ocrUseCase) {
    return new CaptureTranslateViewModel(getImageFromCache, textCaptureImage, googleTranslateUseCase, eventChannel, getTextFromBitmapUseCase, getBitmapFromUriUseCase, getTextFromCloudFireBaseBitmapUseCase, sharePreferenceProvider, savedStateHandle, remoteConfigController, ioDispatcher, application, ocrUseCase);
  }
}
