/*
 * Fills a HomeFragment's injected fields from six providers. Three of the values go to fields
 * declared on BaseFragment, written through BaseFragment_MembersInjector, and three go to
 * HomeFragment's own fields, written by the static helpers here. Each injectMembers call asks
 * every provider again. Whether that yields shared or new objects depends on each binding's scope,
 * not on this class.
 */
package com.dortalor.app.translate_3.presentation.home;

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

/**
 * Records the qualifier carried by one of the injected fields, so that field is matched against
 * the qualified AdSessionManager binding.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<UpdateManager> mInAppUpdateManagerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public HomeFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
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
   * Static entry equivalent to the constructor. The argument order must match the constructor's,
   * because several parameters are positional providers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<UpdateManager> mInAppUpdateManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new HomeFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class fields are filled first, then HomeFragment's own. Each provider's get() runs
    // here, so a binding that fails to provide throws during attach, before the fragment's views
    // exist.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The signature names the exact field this helper writes. Renaming or moving the field in
   * HomeFragment must keep it assignable from this package.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.HomeFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(HomeFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // Direct field assignment with no null check, so a null from the provider leaves the field
    // null.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.HomeFragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(HomeFragment instance,
      UpdateManager mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.HomeFragment.interAd")
  public static void injectInterAd(HomeFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
