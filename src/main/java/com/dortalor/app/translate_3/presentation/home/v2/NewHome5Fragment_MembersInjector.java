/*
 * Fills the injectable fields of NewHome5Fragment from five providers. injectMembers gets each
 * value and stores it. It handles the two fields declared on BaseFragment first, through
 * BaseFragment_MembersInjector, and then the three declared on this fragment, through the static
 * setters below. The setters can also be called alone to set a single field. Each provider's get
 * runs on every injectMembers call, so whether the fragment receives a shared or a new instance
 * depends on how that binding is scoped.
 */
package com.dortalor.app.translate_3.presentation.home.v2;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.dortalor.android.datasourceadapter.update.UpdateManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;

@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHome5Fragment_MembersInjector implements MembersInjector<NewHome5Fragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<UpdateManager> mInAppUpdateManagerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  // Only stores the providers; no value is fetched until injectMembers runs.
  public NewHome5Fragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<UpdateManager> mInAppUpdateManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.mInAppUpdateManagerProvider = mInAppUpdateManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<NewHome5Fragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<UpdateManager> mInAppUpdateManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new NewHome5Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(NewHome5Fragment instance) {
    // Base class fields are set first, so they are already in place when the fragment's own fields
    // are assigned.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(NewHome5Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // Plain field assignment with no null check: whatever the provider returned is stored. The
    // field must not be private, since it is written from this class.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(NewHome5Fragment instance,
      UpdateManager mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment.interAd")
  public static void injectInterAd(NewHome5Fragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
