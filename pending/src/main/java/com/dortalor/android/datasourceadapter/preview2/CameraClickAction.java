/*
 * Acts as a one-argument function that takes a View and forwards it, with the held binding, to one
 * of two static handlers on the camera preview fragment. It returns that handler's result, and the
 * integer kind picks which handler runs.
 */
package com.dortalor.android.datasourceadapter.preview2;

import android.view.View;

import com.dortalor.android.datasourceadapter.binding.CameraPreviewBinding;
import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;

public final class CameraClickAction implements Function1 {
    public final int kind;
    public final CameraPreviewBinding presenter;

    public CameraClickAction(CameraPreviewBinding cameraPreviewBinding, int i) {
        this.kind = i;
        this.presenter = cameraPreviewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CameraPreviewFragment.showOptionContainer$lambda$1(this.presenter, (View) obj);
            // Every kind except 0 falls through to the toggle handler.
            default:
                return CameraPreviewFragment.toggleOptionContainer$lambda$18(this.presenter, (View) obj);
        }
    }
}
