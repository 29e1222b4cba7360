/*
 * Fills SettingFragment's injected fields from five providers. injectMembers first sets the three
 * fields that SettingFragment inherits, using BaseFragment_MembersInjector's static setters, and
 * then sets the fragment's own capture manager and ad session manager. The static create and
 * inject methods let an injector or a direct caller do the same work without reaching into the
 * fields.
 */
package com.dortalor.app.translate_3.presentation.setting;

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

/**
 * Lists the qualifier used by a binding among these providers, so the matching qualified binding
 * is chosen.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Supplies the inherited app-session field, which is set through BaseFragment_MembersInjector.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  /**
   * Supplies the inherited main-dispatcher field, which is also set through the base class setter.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  /**
   * Supplies the inherited remote-config field.
   */
  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  /**
   * Supplies SettingFragment's own capture-screen manager.
   */
  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  /**
   * Supplies SettingFragment's own ad session manager.
   */
  private final Provider<AdSessionManager> interAdProvider;

  public SettingFragment_MembersInjector(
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

  public static MembersInjector<SettingFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<AdSessionManager> interAdProvider) {
    // A new injector is returned on each call, holding the providers passed in.
    return new SettingFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, doCaptureScreenManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Inherited fields are filled before the fragment's own fields, and each provider is asked for
    // a value on every injection.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    // Fields declared on SettingFragment itself are written through this class's own setters.
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.setting.SettingFragment.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(SettingFragment instance,
      CaptureScreenManager doCaptureScreenManager) {
    // Writes the field directly, so it must not be private in SettingFragment.
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.setting.SettingFragment.interAd")
  public static void injectInterAd(SettingFragment instance, AdSessionManager interAd) {
    // Same direct assignment for the ad session field.
    instance.interAd = interAd;
  }
}
