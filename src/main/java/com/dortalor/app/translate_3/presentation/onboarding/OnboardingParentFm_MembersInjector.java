/*
 * Fills the injected fields of OnboardingParentFm. Fields declared in BaseFragment go through
 * BaseFragment_MembersInjector, and the fragment's own interAd field is set here. Each of the four
 * providers is read once per injectMembers call. The qualifier metadata records that the ad
 * manager binding is chosen by InterAdQualifier.
 */
package com.dortalor.app.translate_3.presentation.onboarding;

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

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
public final class OnboardingParentFm_MembersInjector implements MembersInjector<OnboardingParentFm> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  /**
   * Supplies the ad manager bound under InterAdQualifier, not an unqualified AdSessionManager.
   */
  private final Provider<AdSessionManager> interAdProvider;

  public OnboardingParentFm_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Parameter order matches the constructor and the order of the fields: flag store, main
   * dispatcher, remote config, ad manager.
   */
  public static MembersInjector<OnboardingParentFm> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new OnboardingParentFm_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(OnboardingParentFm instance) {
    // Base-class fields are set first, then the subclass field, so they are all in place before
    // any later fragment code reads them.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Assigns the field directly, so interAd must stay visible from this package; the annotation
   * names the field being set.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm.interAd")
  public static void injectInterAd(OnboardingParentFm instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
