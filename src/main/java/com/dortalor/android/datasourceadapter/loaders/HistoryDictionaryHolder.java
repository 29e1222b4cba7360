/*
 * Keeps one HistoryDictionaryRepository reference, fixed once at construction.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository;

public final class HistoryDictionaryHolder {

    public final HistoryDictionaryRepository historyDictionaryRepository;

    public HistoryDictionaryHolder(HistoryDictionaryRepository historyDictionaryRepository) {
        // Kotlin's parameter check throws before the assignment when given null, so the field is
        // never left null afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyDictionaryRepository, "historyDictionaryRepository");
        this.historyDictionaryRepository = historyDictionaryRepository;
    }
}
