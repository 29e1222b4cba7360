/*
 * Function0 over a FavoriteFragment. Mode 0 runs openRemoveTranslate and returns Unit, and any
 * other mode returns whatever createMAdapter returns.
 */
package com.dortalor.android.datasourceadapter.favorite;

import com.dortalor.app.translate_3.presentation.favorite.FavoriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteFragmentSupplier implements Function0 {
    public final FavoriteFragment fragment;
    public final int mode;

    public FavoriteFragmentSupplier(FavoriteFragment favoriteFragment, int mode) {
        this.mode = mode;
        this.fragment = favoriteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: FavoriteFragment.openRemoveTranslate(this.fragment); return Unit.INSTANCE;
            default: return FavoriteFragment.createMAdapter(this.fragment);
        }
    }
}
