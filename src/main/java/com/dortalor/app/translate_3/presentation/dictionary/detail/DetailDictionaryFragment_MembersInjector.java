/*
 * Fills the injectable fields of a DetailDictionaryFragment from four providers given at
 * construction. injectMembers first sets the three fields declared on BaseFragment through
 * BaseFragment_MembersInjector, then sets the fragment's own interAd field. The interAd binding is
 * qualified by InterAdQualifier, so it must come from an AdSessionManager binding carrying that
 * qualifier. Each provider's get is called once on every injection, so scoping is decided by the
 * bindings, not here.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail;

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
public final class DetailDictionaryFragment_MembersInjector implements MembersInjector<DetailDictionaryFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  /**
   * Supplies the InterAdQualifier-qualified AdSessionManager assigned to the fragment's interAd
   * field.
   */
  private final Provider<AdSessionManager> interAdProvider;

  public DetailDictionaryFragment_MembersInjector(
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
   * Static creation path used by the component; it just wraps the four providers without calling
   * any of them.
   */
  public static MembersInjector<DetailDictionaryFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new DetailDictionaryFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(DetailDictionaryFragment instance) {
    // The base-class fields are set before the subclass field, so a BaseFragment member is never
    // left unset while the fragment's own field is filled.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment.interAd")
  public static void injectInterAd(DetailDictionaryFragment instance, AdSessionManager interAd) {
    // Direct field write, so interAd must stay non-private and keep this name and type for this
    // assignment to compile.
    instance.interAd = interAd;
  }
}
