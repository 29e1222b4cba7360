package com.dortalor.app.translate_3.presentation.ocr.live;

import com.dortalor.android.datasourceadapter.ocr.TextRecognitionProcessor;
import com.google.mlkit.vision.text.TextRecognizer;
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
    private final Provider<TextRecognizer> textRecognizerChineseProvider;
    private final Provider<TextRecognizer> textRecognizerDevanagariProvider;
    private final Provider<TextRecognizer> textRecognizerJapaneseProvider;
    private final Provider<TextRecognizer> textRecognizerKoreanProvider;
    private final Provider<TextRecognizer> textRecognizerProvider;

    // Argument order here differs from the field order: global recognizer, Devanagari, Korean,
    // Japanese, Chinese, then preferences. All five recognizers share the type TextRecognizer, so
    // swapping two still compiles and silently mixes up the scripts.
    public TextRecognitionProcessor_Factory(Provider<TextRecognizer> provider, Provider<TextRecognizer> provider2, Provider<TextRecognizer> provider3, Provider<TextRecognizer> provider4, Provider<TextRecognizer> provider5, Provider<SharePreferenceProvider> provider6) {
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

    public static TextRecognitionProcessor_Factory create(Provider<TextRecognizer> provider, Provider<TextRecognizer> provider2, Provider<TextRecognizer> provider3, Provider<TextRecognizer> provider4, Provider<TextRecognizer> provider5, Provider<SharePreferenceProvider> provider6) {
        return new TextRecognitionProcessor_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    // Arguments go to the TextRecognitionProcessor constructor in the same order as the
    // constructor above, with the global recognizer first.
    public static TextRecognitionProcessor newInstance(TextRecognizer textRecognizer, TextRecognizer textRecognizer2, TextRecognizer textRecognizer3, TextRecognizer textRecognizer4, TextRecognizer textRecognizer5, SharePreferenceProvider sharePreferenceProvider) {
        return new TextRecognitionProcessor(textRecognizer, textRecognizer2, textRecognizer3, textRecognizer4, textRecognizer5, sharePreferenceProvider);
    }
}
