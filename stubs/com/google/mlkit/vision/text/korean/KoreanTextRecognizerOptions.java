// Stand-in for ML Kit's Korean text recognizer options (the korean recognition module is not served by the registry).
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public final class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private KoreanTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 0;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_KOREAN;
    }

    @Override
    public String getConfigLabel() {
        return "korean";
    }

    @Override
    public String getLanguageHint() {
        return "korean";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-korean";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-korean";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr.korean";
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public boolean getIsThickClient() {
        return false;
    }

    public static final class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions(executor);
        }
    }
}
