package com.dortalor.app.translate_3.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.jvm.Intrinsics;
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource;
import com.dortalor.app.translate_3.extension.FlowFromSuspend;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.d;

/**
 * Wraps the detector source in a flow. The text to detect is captured once per call.
 */
public final class LanguageDetectUseCase {
    public final LanguageDetectorSource languageDetectProvider;
    public final CoroutineDispatcher ioDispatcher;

    public LanguageDetectUseCase(LanguageDetectorSource languageDetectProvider, CoroutineDispatcher ioDispatcher) {
        Intrinsics.e(languageDetectProvider, "languageDetectProvider");
        Intrinsics.e(ioDispatcher, "ioDispatcher");
        this.languageDetectProvider = languageDetectProvider;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * The suspend block captures this instance and value, so the text is fixed for the life of the
     * returned flow. New text needs a new call.
     */
    public final Flow invoke(String value) {
        Intrinsics.e(value, "value");
        return d.o(d.r(d.i(d.h(new FlowFromSuspend(new LanguageDetectUseCase$invoke$1(this, value, null)), 500L)),( new LanguageDetectUseCase$invoke$$inlined$flatMapLatest$1(3, null))), ioDispatcher);

    }
}
