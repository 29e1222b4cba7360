/*
 * Injects the four fields of a PreviewFileFragment from providers. Three of them are declared by
 * BaseFragment and are set through BaseFragment_MembersInjector, and the fourth, interAd, is
 * assigned here. Each provider's get is called once per injectMembers call, so whether fragments
 * share an instance depends on how that binding is scoped. The QualifierMetadata names the
 * qualifier that picks which AdSessionManager binding feeds interAdProvider.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class PreviewFileFragment_MembersInjector implements MembersInjector<PreviewFileFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  /**
   * Supplies the AdSessionManager bound under the qualifier recorded in the class annotation.
   */
  private final Provider<AdSessionManager> interAdProvider;

  public PreviewFileFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<PreviewFileFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    // Static entry used by the component; it does the same thing as calling the constructor.
    return new PreviewFileFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(PreviewFileFragment instance) {
    // The base-class fields are set first through the base injector's static setters, and the
    // subclass field interAd is set last.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment.interAd")
  public static void injectInterAd(PreviewFileFragment instance, AdSessionManager interAd) {
    // Plain field write from the same package, so interAd cannot be private in
    // PreviewFileFragment.
    instance.interAd = interAd;
  }
}
