/*
 * Keeps the recognizers it is given and routes image text lookups to TextTransferFlows. Each
 * observe method null-checks its arguments, then passes them and this instance to a
 * TextTransferFlows builder and returns that Flow unchanged.
 */
package com.dortalor.app.translate_3.data.detect;

import android.graphics.Bitmap;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import com.google.mlkit.vision.text.TextRecognizer;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one recognizer per language group plus a Firebase recognizer; each lookup method returns a
 * Flow built from its arguments and this instance.
 */
public final class TextTransferImageProviderImpl implements TextTransferImageProviderRepository {

    public final FirebaseVisionTextRecognizer firebaseVisionTextRecognizer;
    public final TextRecognizer textRecognizerChinese;
    public final TextRecognizer textRecognizerDevanagari;
    public final TextRecognizer textRecognizerGlobal;
    public final TextRecognizer textRecognizerJapanese;
    public final TextRecognizer textRecognizerKorean;

    /**
     * Checks every argument before assigning any field, so a null dependency throws an error
     * naming its parameter and no partly built object is left behind.
     */
    public TextTransferImageProviderImpl(TextRecognizer textRecognizerProvider, FirebaseVisionTextRecognizer firebaseVisionTextRecognizer, TextRecognizer textRecognizerDevanagariProvider, TextRecognizer textRecognizerKoreanProvider, TextRecognizer textRecognizerJapaneseProvider, TextRecognizer textRecognizerChineseProvider, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(textRecognizerProvider, "textRecognizerProvider");
        Intrinsics.checkNotNullParameter(firebaseVisionTextRecognizer, "firebaseVisionTextRecognizer");
        Intrinsics.checkNotNullParameter(textRecognizerDevanagariProvider, "textRecognizerDevanagariProvider");
        Intrinsics.checkNotNullParameter(textRecognizerKoreanProvider, "textRecognizerKoreanProvider");
        Intrinsics.checkNotNullParameter(textRecognizerJapaneseProvider, "textRecognizerJapaneseProvider");
        Intrinsics.checkNotNullParameter(textRecognizerChineseProvider, "textRecognizerChineseProvider");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        // The parameter names end in Provider but hold recognizers. textRecognizerProvider becomes
        // textRecognizerGlobal, and each other parameter goes to the field for its language.
        this.textRecognizerGlobal = textRecognizerProvider;
        this.firebaseVisionTextRecognizer = firebaseVisionTextRecognizer;
        this.textRecognizerDevanagari = textRecognizerDevanagariProvider;
        this.textRecognizerKorean = textRecognizerKoreanProvider;
        this.textRecognizerJapanese = textRecognizerJapaneseProvider;
        this.textRecognizerChinese = textRecognizerChineseProvider;
    }

    /**
     * The null checks run on bitmap first, so with both arguments null the error names bitmap. The
     * helper takes bitmap before languageCode, the reverse of this method's order.
     */
    public Flow observeIdentifyTextBitmap(String languageCode, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        return TextTransferFlows.identifyTextBitmapFlow(bitmap, languageCode, this);
    }

    /**
     * Needs no language code, unlike observeIdentifyTextBitmap; only the bitmap is checked.
     */
    public Flow observeIdentifyTextCloudFirebaseBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return TextTransferFlows.identifyTextCloudFirebaseFlow(bitmap, this);
    }
}
