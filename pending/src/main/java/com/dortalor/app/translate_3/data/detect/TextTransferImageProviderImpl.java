package com.dortalor.app.translate_3.data.detect;

import android.graphics.Bitmap;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.dortalor.android.datasourceadapter.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.provider.TextTransferImageProvider;
import com.dortalor.android.datasourceadapter.textrecognition.SharedViewModel;

import kotlinx.coroutines.flow.d;

/**
 * Holds one recognizer per language group plus a Firebase recognizer; each lookup method returns a
 * kotlinx.coroutines.flow.b built from its arguments and this instance.
 */
public final class TextTransferImageProviderImpl implements TextTransferImageProvider {

    public final FirebaseVisionTextRecognizer firebaseVisionTextRecognizer;
    public final SharedViewModel textRecognizerChinese;
    public final SharedViewModel textRecognizerDevanagari;
    public final SharedViewModel textRecognizerGlobal;
    public final SharedViewModel textRecognizerJapanese;
    public final SharedViewModel textRecognizerKorean;

    public TextTransferImageProviderImpl(SharedViewModel textRecognizerProvider, FirebaseVisionTextRecognizer firebaseVisionTextRecognizer, SharedViewModel textRecognizerDevanagariProvider, SharedViewModel textRecognizerKoreanProvider, SharedViewModel textRecognizerJapaneseProvider, SharedViewModel textRecognizerChineseProvider, kotlinx.coroutines.b ioDispatcher) {
        // All seven arguments are checked before any field is set, so a null throws before a
        // partly filled instance exists.
        Intrinsics.checkNotNullParameter(textRecognizerProvider, "textRecognizerProvider");
        Intrinsics.checkNotNullParameter(firebaseVisionTextRecognizer, "firebaseVisionTextRecognizer");
        Intrinsics.checkNotNullParameter(textRecognizerDevanagariProvider, "textRecognizerDevanagariProvider");
        Intrinsics.checkNotNullParameter(textRecognizerKoreanProvider, "textRecognizerKoreanProvider");
        Intrinsics.checkNotNullParameter(textRecognizerJapaneseProvider, "textRecognizerJapaneseProvider");
        Intrinsics.checkNotNullParameter(textRecognizerChineseProvider, "textRecognizerChineseProvider");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.textRecognizerGlobal = textRecognizerProvider;
        this.firebaseVisionTextRecognizer = firebaseVisionTextRecognizer;
        this.textRecognizerDevanagari = textRecognizerDevanagariProvider;
        this.textRecognizerKorean = textRecognizerKoreanProvider;
        this.textRecognizerJapanese = textRecognizerJapaneseProvider;
        this.textRecognizerChinese = textRecognizerChineseProvider;
    }

    public kotlinx.coroutines.flow.b observeIdentifyTextBitmap(String languageCode, Bitmap bitmap) {
        // Checks run when this method is called, not when the result is consumed; bitmap is
        // checked first, so with both null the error names bitmap.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        return d.d(new TextTransferImageProviderImpl$observeIdentifyTextBitmap$1(bitmap, languageCode, this, null));
    }

    /**
     * Takes no language code; only the bitmap is checked.
     */
    public kotlinx.coroutines.flow.b observeIdentifyTextCloudFirebaseBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return d.d(new TextTransferImageProviderImpl$observeIdentifyTextCloudFirebaseBitmap$1(bitmap, this, null));
    }
}
