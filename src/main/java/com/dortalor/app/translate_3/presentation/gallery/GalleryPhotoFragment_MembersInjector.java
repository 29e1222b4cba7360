/*
 * Fills the injectable fields of a GalleryPhotoFragment from four providers. injectMembers first
 * sets the three fields declared on the base fragment through BaseFragment_MembersInjector, then
 * assigns the fragment's own interAd field. Every call asks every provider for a value, so whether
 * the fragment gets a shared or a fresh object depends on how each provider is bound.
 */
package com.dortalor.app.translate_3.presentation.gallery;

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

/**
 * The AdSessionManager injected as interAd is the one bound under InterAdQualifier, not an
 * unqualified AdSessionManager binding.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class GalleryPhotoFragment_MembersInjector implements MembersInjector<GalleryPhotoFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public GalleryPhotoFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<GalleryPhotoFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new GalleryPhotoFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(GalleryPhotoFragment instance) {
    // Base-class fields are written through the base class's own injector, which holds access to
    // those fields; only interAd is assigned by this class.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Writes the field directly, so interAd must stay visible within this package; the annotation
   * records which field this method fills.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment.interAd")
  public static void injectInterAd(GalleryPhotoFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
