// Stand-in for ML Kit's Devanagari text recognizer options (the devanagari recognition module is not served by the registry).
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public final class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private DevanagariTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 0;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_DEVANAGARI;
    }

    @Override
    public String getConfigLabel() {
        return "devanagari";
    }

    @Override
    public String getLanguageHint() {
        return "devanagari";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-devanagari";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-devanagari";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr.devanagari";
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

        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions(executor);
        }
    }
}
