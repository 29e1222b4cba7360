/*
 * Writes dependencies into a CaptureImageFragment's fields. The constructor stores one provider
 * per field, and injectMembers takes a value from each provider and assigns it. The three fields
 * declared on BaseFragment are set through BaseFragment_MembersInjector before this class's own
 * three fields, so base-class state is in place first. The static inject methods assign the fields
 * directly, so those fields must stay non-private and visible from this package.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The ad manager field carries the InterAdQualifier qualifier, so interAdProvider supplies that
 * qualified binding rather than a plain AdSessionManager.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class CaptureImageFragment_MembersInjector implements MembersInjector<CaptureImageFragment> {
  /**
   * Supplies the PreferenceFlagStore written into BaseFragment's app session state manager field.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  /**
   * Resolved on each injection and passed to BaseFragment_MembersInjector, which owns the setter
   * for the base field.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<LoadingDialogManager> loadingDialogManagerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public CaptureImageFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<LoadingDialogManager> loadingDialogManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.loadingDialogManagerProvider = loadingDialogManagerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Static creator that only wraps the providers, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<CaptureImageFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<LoadingDialogManager> loadingDialogManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new CaptureImageFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, loadingDialogManagerProvider, sharePreferenceProvider, interAdProvider);
  }

  @Override
  public void injectMembers(CaptureImageFragment instance) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectLoadingDialogManager(instance, loadingDialogManagerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The annotation names the exact field being written, which ties this setter to
   * CaptureImageFragment.loadingDialogManager.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment.loadingDialogManager")
  public static void injectLoadingDialogManager(CaptureImageFragment instance,
      LoadingDialogManager loadingDialogManager) {
    instance.loadingDialogManager = loadingDialogManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(CaptureImageFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  /**
   * Static, so other injectors can set this field without holding an instance of this class, in
   * the same way this class uses BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment.interAd")
  public static void injectInterAd(CaptureImageFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
