package com.dortalor.android.datasourceadapter.favorite;

import android.view.View;


public final class LongClickAction implements View.OnLongClickListener {
    public final Object target;
    public final int mode;

    public LongClickAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Mode 0 expects a FavoriteAdapter target and always consumes the long click. The capture
        // screen's mode is held in the piece LongClickAction.2: that screen runs its long press inline.
        switch (mode) {
            case 0: {
                ((FavoriteAdapter) this.target).onAdEvent.invoke();
                return true;
            }
            default: return false;
        }
    }
}
