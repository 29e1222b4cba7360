// Stand-in for ML Kit's Devanagari text recognizer options (that recognition module is not served by the registry):
// names the Tesseract language data the recognizer reads with (hin, with eng for the Latin text beside it).
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String getLanguageHint() {
        return "hin+eng";
    }

    public static final class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
