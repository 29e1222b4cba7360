/*
 * Builds TextRecognitionProcessor instances for Dagger from six providers: five TextRecognizer
 * bindings, told apart by the qualifiers named in @QualifierMetadata, and one
 * SharePreferenceProvider. create only wraps the providers. get pulls one value from each provider
 * and passes them to newInstance, which calls the processor constructor directly. Each get()
 * constructs a new processor, while whether the recognizers behind it are shared depends on how
 * their own providers are bound.
 */
package com.dortalor.app.translate_3.presentation.ocr.live;

import com.dortalor.android.datasourceadapter.ocr.TextRecognitionProcessor;
import com.google.mlkit.vision.text.TextRecognizer;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory keeps no instance in a field, so every get() call builds its result afresh.
 */
@ScopeMetadata
@QualifierMetadata({"com.dortalor.app.translate_3.di.RecognizerGlobalQualifier", "com.dortalor.app.translate_3.di.RecognizerDevanagariQualifier", "com.dortalor.app.translate_3.di.RecognizerKoreanQualifier", "com.dortalor.app.translate_3.di.RecognizerJapaneseQualifier", "com.dortalor.app.translate_3.di.RecognizerChineseQualifier"})
@DaggerGenerated
public final class TextRecognitionProcessor_Factory implements Factory<TextRecognitionProcessor> {
    // Fields are declared in alphabetical order, not constructor order, so only the constructor
    // and get() show which recognizer belongs to which script.
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<TextRecognizer> textRecognizerChineseProvider;
    private final Provider<TextRecognizer> textRecognizerDevanagariProvider;
    private final Provider<TextRecognizer> textRecognizerJapaneseProvider;
    private final Provider<TextRecognizer> textRecognizerKoreanProvider;
    // This recognizer reaches newInstance as its first argument, where the parameter is named
    // latinRecognizer.
    private final Provider<TextRecognizer> textRecognizerProvider;

    // Argument order here differs from the field order: global recognizer, Devanagari, Korean,
    // Japanese, Chinese, then preferences. All five recognizers share the type TextRecognizer, so
    // swapping two still compiles and silently mixes up the scripts.
    public TextRecognitionProcessor_Factory(Provider<TextRecognizer> textRecognizerProvider, Provider<TextRecognizer> textRecognizerDevanagariProvider, Provider<TextRecognizer> textRecognizerKoreanProvider, Provider<TextRecognizer> textRecognizerJapaneseProvider, Provider<TextRecognizer> textRecognizerChineseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider) {
        this.textRecognizerProvider = textRecognizerProvider;
        this.textRecognizerDevanagariProvider = textRecognizerDevanagariProvider;
        this.textRecognizerKoreanProvider = textRecognizerKoreanProvider;
        this.textRecognizerJapaneseProvider = textRecognizerJapaneseProvider;
        this.textRecognizerChineseProvider = textRecognizerChineseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
    }

    @Override
    public TextRecognitionProcessor get() {
        // Each provider is asked exactly once per call, in the constructor's argument order.
        // newInstance must take them in that same order, because a swap between two TextRecognizer
        // arguments would not be caught by the compiler.
        return newInstance(this.textRecognizerProvider.get(), this.textRecognizerDevanagariProvider.get(), this.textRecognizerKoreanProvider.get(), this.textRecognizerJapaneseProvider.get(), this.textRecognizerChineseProvider.get(), this.sharePreferenceProvider.get());
    }

    // Construction only, so no recognizer or preference object is requested until get() runs.
    public static TextRecognitionProcessor_Factory create(Provider<TextRecognizer> textRecognizerProvider, Provider<TextRecognizer> textRecognizerDevanagariProvider, Provider<TextRecognizer> textRecognizerKoreanProvider, Provider<TextRecognizer> textRecognizerJapaneseProvider, Provider<TextRecognizer> textRecognizerChineseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider) {
        return new TextRecognitionProcessor_Factory(textRecognizerProvider, textRecognizerDevanagariProvider, textRecognizerKoreanProvider, textRecognizerJapaneseProvider, textRecognizerChineseProvider, sharePreferenceProvider);
    }

    // Lets code that already holds all six objects build a processor without providers. The
    // arguments go unchanged, and in the same order, to the TextRecognitionProcessor constructor.
    public static TextRecognitionProcessor newInstance(TextRecognizer latinRecognizer, TextRecognizer devanagariRecognizer, TextRecognizer koreanRecognizer, TextRecognizer japaneseRecognizer, TextRecognizer chineseRecognizer, SharePreferenceProvider sharePreferenceProvider) {
        return new TextRecognitionProcessor(latinRecognizer, devanagariRecognizer, koreanRecognizer, japaneseRecognizer, chineseRecognizer, sharePreferenceProvider);
    }
}
