/*
 * Fills the sharePreferenceProvider field of a ToneAiDialog. injectMembers fetches a value from
 * the held provider on each call and assigns it through the static injectSharePreferenceProvider,
 * which writes the field directly.
 */
package com.dortalor.app.translate_3.presentation.setting.widget;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ToneAiDialog_MembersInjector implements MembersInjector<ToneAiDialog> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public ToneAiDialog_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<ToneAiDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new ToneAiDialog_MembersInjector(sharePreferenceProvider);
  }

  @Override
  public void injectMembers(ToneAiDialog instance) {
    // Each call fetches from the provider again, so injecting the same dialog twice can assign a
    // different object if the binding is unscoped.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.setting.widget.ToneAiDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ToneAiDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // A direct write from another class in the same package, so the field in ToneAiDialog cannot
    // be private. The annotation above names the field this targets.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
