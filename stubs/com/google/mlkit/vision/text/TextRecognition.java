// Stand-in for ML Kit's text recognition entry point: hands out a recognizer that reads with Tesseract.
package com.google.mlkit.vision.text;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options.getLanguageHint());
    }
}
