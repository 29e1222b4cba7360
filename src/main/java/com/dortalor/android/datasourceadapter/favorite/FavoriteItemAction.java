/*
 * Click callback for one favorite row, fixed to the FavoriteProxy it was built with. Mode 0 passes
 * that proxy to the adapter's onItemClick and any other mode passes it to onStarClick. The
 * callback fields are read from the adapter at each click.
 */
package com.dortalor.android.datasourceadapter.favorite;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dortalor.app.translate_3.model.FavoriteProxy;

public final class FavoriteItemAction implements Function1<View, Unit> {
    public final FavoriteProxy proxy;
    public final FavoriteAdapter adapter;
    public final int mode;

    public FavoriteItemAction(FavoriteAdapter favoriteAdapter, FavoriteProxy favoriteProxy, int mode) {
        this.mode = mode;
        this.adapter = favoriteAdapter;
        this.proxy = favoriteProxy;
    }

    @Override
    public final Unit invoke(View it) {
        switch (this.mode) {
            case 0: {
                // The clicked view is not used, but it must be non-null, or this check throws
                // before any callback runs.
                Intrinsics.checkNotNullParameter(it, "it");
                this.adapter.onItemClick.invoke(this.proxy);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                this.adapter.onStarClick.invoke(this.proxy);
                return Unit.INSTANCE;
            }
        }
    }
}
