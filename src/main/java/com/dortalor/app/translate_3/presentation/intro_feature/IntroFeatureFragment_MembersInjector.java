/*
 * Fills the injectable fields of IntroFeatureFragment from four providers. injectMembers reads one
 * value from each provider. It writes the three BaseFragment fields through
 * BaseFragment_MembersInjector, then sets the fragment's own sharePreferenceProvider field through
 * the static helper.
 */
package com.dortalor.app.translate_3.presentation.intro_feature;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class IntroFeatureFragment_MembersInjector implements MembersInjector<IntroFeatureFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  // Holds providers rather than values, so each injection asks them afresh and any scoping is left
  // to the providers themselves.
  public IntroFeatureFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<IntroFeatureFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    // Same arguments and order as the constructor, and it returns a new injector on every call.
    return new IntroFeatureFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, sharePreferenceProvider);
  }

  @Override
  public void injectMembers(IntroFeatureFragment instance) {
    // Superclass fields are set first and the subclass field last; each provider's get() is called
    // once per injection.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    // Not routed through BaseFragment_MembersInjector because the field is declared on
    // IntroFeatureFragment itself.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  // Assigns the field directly, so it must stay visible from this package; the annotation records
  // the field's full name for Dagger.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(IntroFeatureFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
