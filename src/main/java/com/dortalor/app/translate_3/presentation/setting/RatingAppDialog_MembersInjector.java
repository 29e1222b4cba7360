/*
 * Sets RatingAppDialog's single injected field: it holds a provider for SharePreferenceProvider,
 * and injectMembers takes a value from it and writes it through the static setter.
 */
package com.dortalor.app.translate_3.presentation.setting;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RatingAppDialog_MembersInjector implements MembersInjector<RatingAppDialog> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public RatingAppDialog_MembersInjector(Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<RatingAppDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new RatingAppDialog_MembersInjector(sharePreferenceProvider);
  }

  @Override
  public void injectMembers(RatingAppDialog instance) {
    // Calls get() on each injection; whether that yields a shared or a new instance depends on how
    // the provider is bound.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.setting.RatingAppDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(RatingAppDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // Static, so that the field can be set from just an instance and a value, without building an
    // injector.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
