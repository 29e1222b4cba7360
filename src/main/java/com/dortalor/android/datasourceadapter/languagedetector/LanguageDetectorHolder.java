/*
 * Wraps a MediaPipe LanguageDetector behind the LanguageDetectorSource type. The constructor
 * rejects null at once through the Kotlin parameter check, and the detector stays fixed
 * afterwards.
 */
package com.dortalor.android.datasourceadapter.languagedetector;

import kotlin.jvm.internal.Intrinsics;
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector;

public final class LanguageDetectorHolder implements LanguageDetectorSource {
    public final LanguageDetector languageDetector;

    public LanguageDetectorHolder(LanguageDetector languageDetector) {
        Intrinsics.checkNotNullParameter(languageDetector, "languageDetector");
        this.languageDetector = languageDetector;
    }
}
