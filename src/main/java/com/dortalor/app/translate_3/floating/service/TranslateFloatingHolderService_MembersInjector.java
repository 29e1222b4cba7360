/*
 * Fills the injectable fields of a TranslateFloatingHolderService from thirteen Dagger providers.
 * The providers are stored at construction and not touched until injectMembers runs. That method
 * calls get() on each provider in turn and passes the result to a matching static inject method,
 * which assigns one field of the service. The static methods can also be called on their own to
 * set a single field. Because they write the service's fields directly, those fields must stay
 * visible to this package, and renaming one means changing the field signature, the method and the
 * assignment together.
 */
package com.dortalor.app.translate_3.floating.service;

import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.floating3.FloatingLayoutManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the AppDispatcher qualifier appears among these bindings. The only instance state
 * is the final provider references, so one injector can fill any number of service instances.
 */
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class TranslateFloatingHolderService_MembersInjector implements MembersInjector<TranslateFloatingHolderService> {
  /**
   * Source for googleTranslateUseCase; its get() runs first in injectMembers, so if it throws, no
   * field is set.
   */
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  /**
   * Source for historyUseCase, typed HistoryTranslateUseCase from the data-source adapter package
   * rather than from the app's domain use cases.
   */
  private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;

  /**
   * Source for the service field of the same name, holding a SharePreferenceProvider from the
   * app's local data package.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * Source for layoutManager, a FloatingLayoutManager.
   */
  private final Provider<FloatingLayoutManager> layoutManagerProvider;

  /**
   * Source for doCaptureScreenManager, a CaptureScreenManager from the app's floating capture
   * package.
   */
  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  /**
   * Source for getTextFromCloudFireBaseBitmapUseCase; the field spells FireBase while its type
   * spells Firebase, and the provider, parameter and field names must all keep that same spelling.
   */
  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  /**
   * The block variants are separate types from the plain text ones, so each of the four
   * bitmap-text use cases needs its own provider.
   */
  private final Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider;

  private final Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;

  /**
   * Source for normalTranslateUseCase; its get() runs tenth, after all four bitmap-text use cases.
   */
  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  /**
   * Source for ioDispatcher, the only provider of a library type, CoroutineDispatcher, rather than
   * an app class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Source for appSessionStateManager, whose type is PreferenceFlagStore.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  /**
   * Source for remoteConfigController, typed RemoteConfigRepository; its get() runs last in
   * injectMembers.
   */
  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  /**
   * Only stores the providers; no get() call happens here, so building the injector resolves no
   * dependency.
   */
  public TranslateFloatingHolderService_MembersInjector(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<FloatingLayoutManager> layoutManagerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getTextBlocksFromBitmapUseCaseProvider = getTextBlocksFromBitmapUseCaseProvider;
    this.getTextBlocksFromCloudFirebaseBitmapUseCaseProvider = getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  /**
   * Forwards all thirteen providers to the constructor in the same order; every parameter has a
   * distinct type, so a swapped pair fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<TranslateFloatingHolderService> create(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<FloatingLayoutManager> layoutManagerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    return new TranslateFloatingHolderService_MembersInjector(googleTranslateUseCaseProvider, historyUseCaseProvider, sharePreferenceProvider, layoutManagerProvider, doCaptureScreenManagerProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, getTextFromBitmapUseCaseProvider, getTextBlocksFromBitmapUseCaseProvider, getTextBlocksFromCloudFirebaseBitmapUseCaseProvider, normalTranslateUseCaseProvider, ioDispatcherProvider, appSessionStateManagerProvider, remoteConfigControllerProvider);
  }

  /**
   * Resolves and sets all thirteen fields in declaration order, with one get() per provider per
   * call. If a get() throws, the exception leaves this method and the fields after that point keep
   * their earlier values, so the service can be left partly injected. Calling it twice on the same
   * instance overwrites every field with what the providers return the second time.
   */
  @Override
  public void injectMembers(TranslateFloatingHolderService instance) {
    injectGoogleTranslateUseCase(instance, googleTranslateUseCaseProvider.get());
    injectHistoryUseCase(instance, historyUseCaseProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectGetTextFromCloudFireBaseBitmapUseCase(instance, getTextFromCloudFireBaseBitmapUseCaseProvider.get());
    injectGetTextFromBitmapUseCase(instance, getTextFromBitmapUseCaseProvider.get());
    injectGetTextBlocksFromBitmapUseCase(instance, getTextBlocksFromBitmapUseCaseProvider.get());
    injectGetTextBlocksFromCloudFirebaseBitmapUseCase(instance, getTextBlocksFromCloudFirebaseBitmapUseCaseProvider.get());
    injectNormalTranslateUseCase(instance, normalTranslateUseCaseProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * Sets one field directly with no null check, so a null argument is stored as null; the
   * annotation names the exact field written and must match the assignment below.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.googleTranslateUseCase")
  public static void injectGoogleTranslateUseCase(TranslateFloatingHolderService instance,
      GoogleTranslateUseCase googleTranslateUseCase) {
    instance.googleTranslateUseCase = googleTranslateUseCase;
  }

  /**
   * Writes historyUseCase; like the others it can be called alone to replace just this field after
   * injectMembers.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.historyUseCase")
  public static void injectHistoryUseCase(TranslateFloatingHolderService instance,
      HistoryTranslateUseCase historyUseCase) {
    instance.historyUseCase = historyUseCase;
  }

  /**
   * Here the method name, parameter and field all share the provider field's name, but only the
   * instance's field is assigned.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(TranslateFloatingHolderService instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.layoutManager")
  public static void injectLayoutManager(TranslateFloatingHolderService instance,
      FloatingLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The method name is the field name with inject prefixed, the same pattern every method here
   * follows.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(TranslateFloatingHolderService instance,
      CaptureScreenManager doCaptureScreenManager) {
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  /**
   * The method name keeps the field's FireBase spelling so the pair stays matched.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.getTextFromCloudFireBaseBitmapUseCase")
  public static void injectGetTextFromCloudFireBaseBitmapUseCase(
      TranslateFloatingHolderService instance,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase) {
    instance.getTextFromCloudFireBaseBitmapUseCase = getTextFromCloudFireBaseBitmapUseCase;
  }

  /**
   * injectMembers calls this seventh, right after the cloud text variant.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.getTextFromBitmapUseCase")
  public static void injectGetTextFromBitmapUseCase(TranslateFloatingHolderService instance,
      GetTextFromBitmapUseCase getTextFromBitmapUseCase) {
    instance.getTextFromBitmapUseCase = getTextFromBitmapUseCase;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.getTextBlocksFromBitmapUseCase")
  public static void injectGetTextBlocksFromBitmapUseCase(TranslateFloatingHolderService instance,
      GetTextBlocksFromBitmapUseCase getTextBlocksFromBitmapUseCase) {
    instance.getTextBlocksFromBitmapUseCase = getTextBlocksFromBitmapUseCase;
  }

  /**
   * Called ninth, completing the four bitmap-text fields.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.getTextBlocksFromCloudFirebaseBitmapUseCase")
  public static void injectGetTextBlocksFromCloudFirebaseBitmapUseCase(
      TranslateFloatingHolderService instance,
      GetTextBlocksFromCloudFirebaseBitmapUseCase getTextBlocksFromCloudFirebaseBitmapUseCase) {
    instance.getTextBlocksFromCloudFirebaseBitmapUseCase = getTextBlocksFromCloudFirebaseBitmapUseCase;
  }

  /**
   * Writes normalTranslateUseCase, a field separate from the googleTranslateUseCase set first.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.normalTranslateUseCase")
  public static void injectNormalTranslateUseCase(TranslateFloatingHolderService instance,
      NormalTranslateUseCase normalTranslateUseCase) {
    instance.normalTranslateUseCase = normalTranslateUseCase;
  }

  /**
   * The dispatcher is only stored here; no work is dispatched during injection.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.ioDispatcher")
  public static void injectIoDispatcher(TranslateFloatingHolderService instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.appSessionStateManager")
  public static void injectAppSessionStateManager(TranslateFloatingHolderService instance,
      PreferenceFlagStore appSessionStateManager) {
    instance.appSessionStateManager = appSessionStateManager;
  }

  /**
   * The last field set by injectMembers, so once it holds that call's provider value, every
   * earlier field was already set in the same call.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService.remoteConfigController")
  public static void injectRemoteConfigController(TranslateFloatingHolderService instance,
      RemoteConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
