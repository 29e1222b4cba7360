package com.dortalor.app.translate_3.presentation.ocr.live;

import com.dortalor.android.datasourceadapter.ocr.TextRecognitionProcessor;
import com.dortalor.android.datasourceadapter.recognition.SharedViewModel;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.dortalor.app.translate_3.di.RecognizerGlobalQualifier", "com.dortalor.app.translate_3.di.RecognizerDevanagariQualifier", "com.dortalor.app.translate_3.di.RecognizerKoreanQualifier", "com.dortalor.app.translate_3.di.RecognizerJapaneseQualifier", "com.dortalor.app.translate_3.di.RecognizerChineseQualifier"})
@DaggerGenerated
public final class TextRecognitionProcessor_Factory implements Factory<TextRecognitionProcessor> {
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<SharedViewModel> textRecognizerChineseProvider;
    private final Provider<SharedViewModel> textRecognizerDevanagariProvider;
    private final Provider<SharedViewModel> textRecognizerJapaneseProvider;
    private final Provider<SharedViewModel> textRecognizerKoreanProvider;
    private final Provider<SharedViewModel> textRecognizerProvider;

    // Argument order here differs from the field order: global recognizer, Devanagari, Korean,
    // Japanese, Chinese, then preferences. All five recognizers share the type SharedViewModel, so
    // swapping two still compiles and silently mixes up the scripts.
    public TextRecognitionProcessor_Factory(Provider<SharedViewModel> provider, Provider<SharedViewModel> provider2, Provider<SharedViewModel> provider3, Provider<SharedViewModel> provider4, Provider<SharedViewModel> provider5, Provider<SharePreferenceProvider> provider6) {
        this.textRecognizerProvider = provider;
        this.textRecognizerDevanagariProvider = provider2;
        this.textRecognizerKoreanProvider = provider3;
        this.textRecognizerJapaneseProvider = provider4;
        this.textRecognizerChineseProvider = provider5;
        this.sharePreferenceProvider = provider6;
    }

    @Override
    public TextRecognitionProcessor get() {
        // Every call asks each provider again. Whether the recognizers are shared therefore
        // depends on how those providers are scoped, because this factory carries an empty
        // ScopeMetadata.
        return newInstance(this.textRecognizerProvider.get(), this.textRecognizerDevanagariProvider.get(), this.textRecognizerKoreanProvider.get(), this.textRecognizerJapaneseProvider.get(), this.textRecognizerChineseProvider.get(), this.sharePreferenceProvider.get());
    }

    public static TextRecognitionProcessor_Factory create(Provider<SharedViewModel> provider, Provider<SharedViewModel> provider2, Provider<SharedViewModel> provider3, Provider<SharedViewModel> provider4, Provider<SharedViewModel> provider5, Provider<SharePreferenceProvider> provider6) {
        return new TextRecognitionProcessor_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    // Arguments go to the TextRecognitionProcessor constructor in the same order as the
    // constructor above, with the global recognizer first.
    public static TextRecognitionProcessor newInstance(SharedViewModel sharedViewModel, SharedViewModel sharedViewModel2, SharedViewModel sharedViewModel3, SharedViewModel sharedViewModel4, SharedViewModel sharedViewModel5, SharePreferenceProvider sharePreferenceProvider) {
        return new TextRecognitionProcessor(sharedViewModel, sharedViewModel2, sharedViewModel3, sharedViewModel4, sharedViewModel5, sharePreferenceProvider);
    }
}
