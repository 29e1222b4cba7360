// Stand-in for ML Kit's Japanese text recognizer options (the japanese recognition module is not served by the registry).
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public final class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private JapaneseTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 0;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_JAPANESE;
    }

    @Override
    public String getConfigLabel() {
        return "japanese";
    }

    @Override
    public String getLanguageHint() {
        return "japanese";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-japanese";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-japanese";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr.japanese";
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

        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions(executor);
        }
    }
}
