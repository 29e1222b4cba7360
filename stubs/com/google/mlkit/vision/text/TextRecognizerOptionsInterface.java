// Stand-in for ML Kit's text recognizer options type: each script's options name the Tesseract language data to read with.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** Tesseract's languages for this script, joined by '+' as its -l option takes them. */
    String getLanguageHint();
}
