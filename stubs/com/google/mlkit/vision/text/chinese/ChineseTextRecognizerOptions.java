// Stand-in for ML Kit's Chinese text recognizer options (that recognition module is not served by the registry):
// names the Tesseract language data the recognizer reads with (chi_sim, with eng for the Latin text beside it).
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String getLanguageHint() {
        return "chi_sim+eng";
    }

    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
