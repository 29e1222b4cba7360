/*
 * Fills the injectable fields of Home2Fragment from six providers. Three values belong to fields
 * reached through BaseFragment_MembersInjector, and the other three are written straight into
 * Home2Fragment's fields by the static helpers here. The providers are stored at construction and
 * only read when injectMembers runs, so each injection pulls values from the bindings at that
 * moment.
 */
package com.dortalor.app.translate_3.presentation.home_2;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.update.UpdateManager;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class Home2Fragment_MembersInjector implements MembersInjector<Home2Fragment> {
  /**
   * Providers are kept rather than values, so whether a later injection gets the same object
   * depends on each binding's scope.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<UpdateManager> mInAppUpdateManagerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  /**
   * Each provider is stored unchanged; no value is resolved at construction.
   */
  public Home2Fragment_MembersInjector(Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<UpdateManager> mInAppUpdateManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.mInAppUpdateManagerProvider = mInAppUpdateManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Static builder with the same parameter order as the constructor, which assigns the providers
   * by position.
   */
  public static MembersInjector<Home2Fragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<UpdateManager> mInAppUpdateManagerProvider, Provider<AdSessionManager> interAdProvider) {
    return new Home2Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(Home2Fragment instance) {
    // Base-class fields are set first, then the fields declared on Home2Fragment; each get call
    // resolves its binding right here, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this class; the annotation names
   * the exact field targeted.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home_2.Home2Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(Home2Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home_2.Home2Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(Home2Fragment instance,
      UpdateManager mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  /**
   * Same direct write for the ad session field, which is filled last in injectMembers.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home_2.Home2Fragment.interAd")
  public static void injectInterAd(Home2Fragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
