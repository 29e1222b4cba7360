package com.dortalor.android.datasourceadapter.listener;

import android.view.View;

import com.dortalor.app.translate_3.presentation.ocr.live.GraphicOverlayManager;

/**
 * Layout-change callback of a view, picked by kind. Kind 4: the camera overlay's size changed, so its
 * image-to-view transform is rebuilt on the next draw.
 */
public final class IndexedLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public IndexedLayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 4) {
            ((GraphicOverlayManager) target).setMatrixDirty(true);
        }
    }
}
