/*
 * Fills the injectable fields of a ChildSaveTranslateFragment from four providers. injectMembers
 * first sets the three fields declared on BaseFragment through BaseFragment_MembersInjector, then
 * sets the fragment's own interAd field. Each field gets whatever its provider returns at that
 * call. The qualifier metadata records that the InterAdQualifier annotation takes part in these
 * bindings.
 */
package com.dortalor.app.translate_3.presentation.history;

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

@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class ChildSaveTranslateFragment_MembersInjector implements MembersInjector<ChildSaveTranslateFragment> {
  /**
   * The first three providers feed BaseFragment fields and the fourth feeds the subclass field
   * interAd.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public ChildSaveTranslateFragment_MembersInjector(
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
   * Static factory equal to the constructor. Its parameter order must match the constructor's, and
   * the four distinct provider types make a swap fail to compile.
   */
  public static MembersInjector<ChildSaveTranslateFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new ChildSaveTranslateFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(ChildSaveTranslateFragment instance) {
    // Base class fields go first and the subclass field last, so the inherited fields are already
    // set when interAd is assigned.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Writes the field directly, so interAd must stay visible to this package; making it private
   * would break this assignment.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment.interAd")
  public static void injectInterAd(ChildSaveTranslateFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
