// Stand-in for ML Kit's Japanese text recognizer options (that recognition module is not served by the registry):
// names the Tesseract language data the recognizer reads with (jpn, with eng for the Latin text beside it).
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String getLanguageHint() {
        return "jpn+eng";
    }

    public static final class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
