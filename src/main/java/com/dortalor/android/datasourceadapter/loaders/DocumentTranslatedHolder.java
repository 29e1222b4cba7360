/*
 * Keeps one DocumentTranslatedRepository reference, fixed once at construction.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.repository.DocumentTranslatedRepository;

public final class DocumentTranslatedHolder {

    public final DocumentTranslatedRepository documentTranslatedRepository;

    public DocumentTranslatedHolder(DocumentTranslatedRepository documentTranslatedRepository) {
        // Kotlin's parameter check throws before the assignment when given null, so the field is
        // never left null afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentTranslatedRepository, "documentTranslatedRepository");
        this.documentTranslatedRepository = documentTranslatedRepository;
    }
}
