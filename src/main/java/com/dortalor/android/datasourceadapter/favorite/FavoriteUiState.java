/*
 * State of the favorite screen, holding one list of FavoriteProxy that the constructor checks is
 * non-null. equals, hashCode and toString are built from that list alone, so two states with equal
 * lists are equal.
 */
package com.dortalor.android.datasourceadapter.favorite;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.FavoriteProxy;
import com.dortalor.android.datasourceadapter.util.Helpers;

public final class FavoriteUiState {
    public final List<FavoriteProxy> listFavorite;

    public FavoriteUiState(List<FavoriteProxy> listFavorite) {
        Intrinsics.checkNotNullParameter(listFavorite, "listFavorite");
        this.listFavorite = listFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteUiState)) {
            return false;
        }
        // areEqual defers to the list's equals, so separate lists with the same elements in the
        // same order match.
        if (!Intrinsics.areEqual(this.listFavorite, ((FavoriteUiState) obj).listFavorite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.listFavorite.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendObjectTo(new StringBuilder("FavoriteUiState(listFavorite="), this.listFavorite, ")");
    }
}
