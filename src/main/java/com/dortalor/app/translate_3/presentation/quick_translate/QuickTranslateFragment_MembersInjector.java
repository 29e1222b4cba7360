/*
 * Fills a QuickTranslateFragment's injected fields from five providers. injectMembers asks each
 * provider for a value at call time. It first writes the three base-class fields through
 * BaseFragment_MembersInjector, then this class's two fields through its own static setters. The
 * static setters can also set one field on its own, without a full injector instance.
 */
package com.dortalor.app.translate_3.presentation.quick_translate;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata({
    "com.dortalor.app.translate_3.di.InterAdQualifier"
})
@DaggerGenerated
public final class QuickTranslateFragment_MembersInjector implements MembersInjector<QuickTranslateFragment> {
  // Goes into the base-class field appSessionStateManager, despite the different type name.
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  // Its value goes into the base class, as do the value from the previous provider and the next.
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public QuickTranslateFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<QuickTranslateFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new QuickTranslateFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, doCaptureScreenManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(QuickTranslateFragment instance) {
    // Each provider's get is called once per injection; whether that returns a shared or a fresh
    // object depends on how the binding is scoped.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    // The subclass fields are set after the base-class ones; no value here depends on another, so
    // the order only groups them.
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(QuickTranslateFragment instance,
      CaptureScreenManager doCaptureScreenManager) {
    // Writes straight into the field, so it must stay visible to this package and not be private
    // or final.
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment.interAd")
  public static void injectInterAd(QuickTranslateFragment instance, AdSessionManager interAd) {
    // Same direct write as above, for the interAd field.
    instance.interAd = interAd;
  }
}
