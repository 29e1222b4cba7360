/*
 * Fills the two injected fields of ClickTranslateTextDialog, a SharePreferenceProvider and a
 * SpeechContract, from Dagger providers. create wraps the two providers in one injector.
 * Hilt_ClickTranslateTextDialog.inject reaches injectMembers through the entry point interface.
 * Each call asks both providers for a value and writes it straight into the dialog's fields
 * through the static setters.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture.widget;

import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClickTranslateTextDialog_MembersInjector implements MembersInjector<ClickTranslateTextDialog> {
  // Source of the dialog's sharePreferenceProvider field; whether get hands back a shared or a new
  // object depends on the binding's scope, not on this class.
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<SpeechContract> ttsManagerProvider;

  public ClickTranslateTextDialog_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SpeechContract> ttsManagerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  public static MembersInjector<ClickTranslateTextDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SpeechContract> ttsManagerProvider) {
    return new ClickTranslateTextDialog_MembersInjector(sharePreferenceProvider, ttsManagerProvider);
  }

  @Override
  public void injectMembers(ClickTranslateTextDialog instance) {
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  // Assigns the field directly, so the dialog's field must stay visible within this package for
  // this line to compile.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ClickTranslateTextDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog.ttsManager")
  public static void injectTtsManager(ClickTranslateTextDialog instance, SpeechContract ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
