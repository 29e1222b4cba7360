/*
 * A home event that carries a non-null language code; it is compared, hashed and printed by that
 * code alone, so two events with the same code are equal.
 */
package com.dortalor.android.datasourceadapter.home;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;

public final class ShowSuggestWordEvent extends HomeEvent {
    public final String languageCode;

    public ShowSuggestWordEvent(String languageCode) {
        super();
        // A null code throws at construction, which lets hashCode call languageCode.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.languageCode = languageCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSuggestWordEvent)) {
            return false;
        }
        ShowSuggestWordEvent showSuggestWordEvent = (ShowSuggestWordEvent) obj;
        return Intrinsics.areEqual(this.languageCode, showSuggestWordEvent.languageCode);
    }

    @Override
    public final int hashCode() {
        // Equal codes give equal hashes, which keeps hashCode consistent with equals.
        return this.languageCode.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendObjectTo(new StringBuilder("ShowSuggestWord(languageCode="), this.languageCode, ")");
    }
}
