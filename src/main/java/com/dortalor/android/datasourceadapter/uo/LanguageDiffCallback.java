/*
 * Diff rules for LanguageAdapter's list. Two items are the same entry when their language names
 * match, and unchanged when AppLanguage.equals holds. Every item must be an AppLanguage, or the
 * casts throw.
 */
package com.dortalor.android.datasourceadapter.uo;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.data.local.model.AppLanguage;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final LanguageDiffCallback INSTANCE = new LanguageDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((AppLanguage) oldItem).equals((AppLanguage) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Names are compared with nulls allowed, so two null names count as the same item.
        return Intrinsics.areEqual(((AppLanguage) oldItem).getLanguageName(), ((AppLanguage) newItem).getLanguageName());
    }
}
