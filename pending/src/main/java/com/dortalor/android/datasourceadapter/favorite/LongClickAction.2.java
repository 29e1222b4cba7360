package com.dortalor.android.datasourceadapter.favorite;

import android.view.View;

import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;

public final class LongClickAction implements View.OnLongClickListener {
    public final Object target;
    public final int mode;

    public LongClickAction(Object obj, int i2) {
        this.mode = i2;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Mode 0 expects a FavoriteAdapter target and always consumes the long click. Other modes
        // expect a CaptureImageFragment.
        switch (mode) {
            default: return CaptureImageFragment.onImageLongClick((CaptureImageFragment) this.target, view);
        }
    }
}
