/*
 * Declares no methods; LanguageDetectorHolder implements it around a LanguageDetector.
 */
package com.dortalor.android.datasourceadapter.languagedetector;

public interface LanguageDetectorSource {
}
