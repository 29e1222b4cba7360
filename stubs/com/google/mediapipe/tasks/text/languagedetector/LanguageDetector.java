// Stand-in for MediaPipe Tasks' LanguageDetector (not served by the registry): the model is not rebuilt; detect() scores the text's writing systems, and Latin text by its common words.
package com.google.mediapipe.tasks.text.languagedetector;

import android.content.Context;

import com.google.mediapipe.tasks.core.BaseOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LanguageDetector implements AutoCloseable {
    private final LanguageDetectorOptions options;

    private LanguageDetector(LanguageDetectorOptions options) {
        this.options = options;
    }

    public static LanguageDetector createFromOptions(Context context, LanguageDetectorOptions options) {
        return new LanguageDetector(options);
    }

    /** One prediction per writing system found, scored by its share of the letters; Latin letters go to the language whose common words occur most. */
    public LanguageDetectorResult detect(String text) {
        Map<String, Integer> letters = new HashMap<>();
        int total = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (!Character.isLetter(codePoint)) continue;
            String code = scriptLanguage(Character.UnicodeScript.of(codePoint));
            if (code == null) continue;
            letters.merge(code, 1, Integer::sum);
            total++;
        }
        Integer latin = letters.remove("latin");
        if (latin != null) letters.merge(latinLanguage(text), latin, Integer::sum);
        List<LanguagePrediction> predictions = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : letters.entrySet()) {
            predictions.add(new LanguagePrediction(entry.getKey(), entry.getValue() / (float) total));
        }
        return new LanguageDetectorResult(predictions);
    }

    private static String scriptLanguage(Character.UnicodeScript script) {
        switch (script) {
            case LATIN: return "latin";
            case CYRILLIC: return "ru";
            case GREEK: return "el";
            case ARABIC: return "ar";
            case HEBREW: return "iw";
            case DEVANAGARI: return "hi";
            case BENGALI: return "bn";
            case THAI: return "th";
            case HANGUL: return "ko";
            case HIRAGANA:
            case KATAKANA: return "ja";
            case HAN: return "zh";
            case GEORGIAN: return "ka";
            case ARMENIAN: return "hy";
            case TAMIL: return "ta";
            default: return null;
        }
    }

    private static final String[][] LATIN_WORDS = {
            {"en", "the", "and", "is", "are", "you", "of", "to", "it", "this", "what", "hello"},
            {"es", "el", "la", "los", "es", "y", "que", "de", "hola", "como", "estas", "por"},
            {"fr", "le", "la", "les", "est", "et", "je", "vous", "bonjour", "de", "un", "une"},
            {"de", "der", "die", "das", "ist", "und", "ich", "nicht", "hallo", "ein", "eine", "wie"},
            {"it", "il", "lo", "gli", "sono", "e", "che", "ciao", "come", "di", "non", "una"},
            {"pt", "o", "os", "as", "eu", "voce", "obrigado", "ola", "nao", "um", "uma", "do"},
            {"vi", "la", "toi", "ban", "khong", "cua", "va", "cac", "nhung", "chao", "co", "mot"},
    };

    private static String latinLanguage(String text) {
        String[] words = java.text.Normalizer.normalize(text.toLowerCase(Locale.ROOT), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").split("[^a-z]+");
        String best = "en";
        int bestHits = 0;
        for (String[] language : LATIN_WORDS) {
            int hits = 0;
            for (String word : words) {
                for (int i = 1; i < language.length; i++) {
                    if (language[i].equals(word)) hits++;
                }
            }
            if (hits > bestHits) {
                best = language[0];
                bestHits = hits;
            }
        }
        return best;
    }

    @Override
    public void close() {
    }

    public static final class LanguageDetectorOptions {
        private final BaseOptions baseOptions;

        private LanguageDetectorOptions(BaseOptions baseOptions) {
            this.baseOptions = baseOptions;
        }

        public BaseOptions baseOptions() {
            return baseOptions;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public LanguageDetectorOptions build() {
                return new LanguageDetectorOptions(baseOptions);
            }
        }
    }
}
