/*
 * Builds a flow that detects the language of one given string.
 */
package com.dortalor.app.translate_3.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource;
import com.dortalor.app.translate_3.extension.FlowFromSuspend;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LanguageDetectUseCase {
    public final LanguageDetectorSource languageDetectProvider;
    public final CoroutineDispatcher ioDispatcher;

    public LanguageDetectUseCase(LanguageDetectorSource languageDetectProvider, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(languageDetectProvider, "languageDetectProvider");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.languageDetectProvider = languageDetectProvider;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * LanguageDetectCoroutine runs a suspend block with this use case and value, and that block
     * becomes a flow. debounce drops any item followed by another within 500 ms, and
     * distinctUntilChanged drops consecutive equal items. transformLatest hands each item to
     * LanguageDetectFlatMapLatest and cancels the running transform when a newer item arrives.
     * flowOn moves all of that work onto ioDispatcher.
     */
    public final Flow invoke(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FlowKt.flowOn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.debounce(new FlowFromSuspend((Function1) new LanguageDetectCoroutine(this, value, null)), 500L)), (Function3) new LanguageDetectFlatMapLatest(3, null)), ioDispatcher);
    }
}
