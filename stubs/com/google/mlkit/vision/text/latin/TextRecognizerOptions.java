// Stand-in for ML Kit's Latin text recognizer options (ML Kit's recognizer needs its native engine, which doesn't load
// on the JVM): the Latin script is read with Tesseract's English data.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    @Override
    public String getLanguageHint() {
        return "eng";
    }
}
