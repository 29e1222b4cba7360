/*
 * Fills the injected fields of SelectFileFragment. injectMembers passes three values to
 * BaseFragment_MembersInjector for fields declared in the base class, then sets interAd itself.
 * Each injection takes a fresh get() from every provider. The class annotation names
 * InterAdQualifier as a qualifier used by these dependencies.
 */
package com.dortalor.app.translate_3.presentation.select_file;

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
public final class SelectFileFragment_MembersInjector implements MembersInjector<SelectFileFragment> {
  /**
   * Supplies the PreferenceFlagStore that goes into the base fragment's appSessionStateManager
   * field.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  /**
   * Dispatcher that goes into the base fragment's mainDispatcherIntermediate field.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public SelectFileFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<SelectFileFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new SelectFileFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(SelectFileFragment instance) {
    // The base-class fields are set first, in constructor order, and then the subclass field.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment.interAd")
  public static void injectInterAd(SelectFileFragment instance, AdSessionManager interAd) {
    // Direct field write, so interAd must stay reachable from this package.
    instance.interAd = interAd;
  }
}
