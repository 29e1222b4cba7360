// Stand-in for ML Kit's TranslatorOptions (com.google.mlkit:translate is not served): the language pair of an on-device translator; equal pairs are equal options.
package com.google.mlkit.nl.translate;

import java.util.Objects;

public final class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TranslatorOptions && sourceLanguage.equals(((TranslatorOptions) other).sourceLanguage)
                && targetLanguage.equals(((TranslatorOptions) other).targetLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage);
    }

    public static final class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions(Objects.requireNonNull(sourceLanguage), Objects.requireNonNull(targetLanguage));
        }
    }
}
