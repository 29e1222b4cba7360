/*
 * Fills SplashForKoreaView.preferenceProvider from a stored Provider. The constructor and create
 * only keep the provider, and injectMembers fetches a value from it on each call and writes it
 * through the static injectPreferenceProvider.
 */
package com.dortalor.app.translate_3.presentation.splash;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashForKoreaView_MembersInjector implements MembersInjector<SplashForKoreaView> {
  private final Provider<SharePreferenceProvider> preferenceProvider;

  public SplashForKoreaView_MembersInjector(Provider<SharePreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SplashForKoreaView> create(
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new SplashForKoreaView_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(SplashForKoreaView instance) {
    // The provider is asked again on every injection, so whether views share one
    // SharePreferenceProvider depends only on how that binding is scoped.
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView.preferenceProvider")
  public static void injectPreferenceProvider(SplashForKoreaView instance,
      SharePreferenceProvider preferenceProvider) {
    // A direct field write, so the field on SplashForKoreaView must be non-private and visible
    // from this package.
    instance.preferenceProvider = preferenceProvider;
  }
}
