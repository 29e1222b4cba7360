// Stand-in for ML Kit's Korean text recognizer options (that recognition module is not served by the registry):
// names the Tesseract language data the recognizer reads with (kor, with eng for the Latin text beside it).
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String getLanguageHint() {
        return "kor+eng";
    }

    public static final class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
