/*
 * Modes 0 and 1 treat the argument as a FavoriteProxy and pass it to onItemClick or
 * onDeleteFavorite. Any other mode treats it as a View for onRemoveClick.
 */
package com.dortalor.android.datasourceadapter.favorite;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.model.FavoriteProxy;
import com.dortalor.app.translate_3.presentation.favorite.FavoriteFragment;

/**
 * Routes a one-argument callback to the favorite fragment handler selected by {@code mode}.
 */
public final class FavoriteFragmentAction implements Function1 {
    public final FavoriteFragment fragment;
    public final int mode;

    public FavoriteFragmentAction(FavoriteFragment favoriteFragment, int mode) {
        this.mode = mode;
        this.fragment = favoriteFragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: FavoriteFragment.onItemClick(fragment, (FavoriteProxy) p); break;
            case 1: FavoriteFragment.onDeleteFavorite(fragment, (FavoriteProxy) p); break;
            default: FavoriteFragment.onRemoveClick(fragment, (View) p); break;
        }
        // The callback yields Unit whichever handler ran.
        return Unit.INSTANCE;
    }
}
