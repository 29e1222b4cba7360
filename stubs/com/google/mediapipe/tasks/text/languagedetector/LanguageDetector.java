// Stand-in for MediaPipe Tasks' LanguageDetector (not served by the registry): the detection engine is not rebuilt; it is created from its options and closed.
package com.google.mediapipe.tasks.text.languagedetector;

import android.content.Context;

import com.google.mediapipe.tasks.core.BaseOptions;

public final class LanguageDetector implements AutoCloseable {
    private final LanguageDetectorOptions options;

    private LanguageDetector(LanguageDetectorOptions options) {
        this.options = options;
    }

    public static LanguageDetector createFromOptions(Context context, LanguageDetectorOptions options) {
        return new LanguageDetector(options);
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
