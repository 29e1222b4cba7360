// Stand-in for ML Kit translate's language list (com.google.mlkit:translate is not served): the codes of the languages it translates offline; the app's language codes are these codes.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.List;

public final class TranslateLanguage {
    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return Arrays.asList("af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
                "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn",
                "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv",
                "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");
    }

    /** The list's code for a language tag, or null for a language that isn't translated offline. */
    public static String fromLanguageTag(String tag) {
        return getAllLanguages().contains(tag) ? tag : null;
    }
}
