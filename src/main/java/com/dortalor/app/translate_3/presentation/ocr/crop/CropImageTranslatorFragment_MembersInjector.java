/*
 * Injects the fields of CropImageTranslatorFragment. Three of them are inherited from BaseFragment
 * and are set through BaseFragment_MembersInjector's static setters. The fourth is the fragment's
 * own interAd. Hilt_CropImageTranslatorFragment.inject reaches injectMembers through the entry
 * point. Each call pulls a value from each of the four providers in a fixed order and assigns it,
 * so the base-class fields are in place before interAd is set.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one of these bindings is requested under InterAdQualifier, so an unqualified
 * binding of the same type would not satisfy it.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CropImageTranslatorFragment_MembersInjector implements MembersInjector<CropImageTranslatorFragment> {
  // Supplies the PreferenceFlagStore passed to
  // BaseFragment_MembersInjector.injectAppSessionStateManager.
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  // The only provider for a field declared on CropImageTranslatorFragment itself; the other three
  // feed setters on BaseFragment_MembersInjector.
  private final Provider<AdSessionManager> interAdProvider;

  public CropImageTranslatorFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<CropImageTranslatorFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new CropImageTranslatorFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(CropImageTranslatorFragment instance) {
    // Base-class fields are set first, in the same order as the constructor's providers.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    // Runs last, so every BaseFragment dependency is already set when interAd is assigned; an
    // exception from any earlier provider leaves interAd unset.
    injectInterAd(instance, interAdProvider.get());
  }

  // Assigns the field directly, so interAd must stay visible within this package for this line to
  // compile.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment.interAd")
  public static void injectInterAd(CropImageTranslatorFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
