/*
 * Routes checked-state changes of a compound button to one of two static handlers on the camera
 * preview fragment. The integer kind, fixed at construction, picks the handler, and the binding
 * and fragment are passed through unchanged along with the button and its new state.
 */
package com.dortalor.android.datasourceadapter.preview2;

import android.widget.CompoundButton;

import com.dortalor.android.datasourceadapter.binding.CameraPreviewBinding;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;

public final class CameraCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraPreviewFragment fragment;
    public final int kind;
    public final CameraPreviewBinding presenter;

    public CameraCheckListener(CameraPreviewBinding cameraPreviewBinding, CameraPreviewFragment cameraPreviewFragment, int i) {
        this.kind = i;
        this.presenter = cameraPreviewBinding;
        this.fragment = cameraPreviewFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                CameraPreviewFragment.onGridToggled$lambda$2(this.presenter, this.fragment, compoundButton, z);
                return;
            // Any kind other than 0 selects the live-camera handler, so 1, 7 or -1 all behave
            // alike.
            default:
                CameraPreviewFragment.onLiveCameraToggled$lambda$5(this.presenter, this.fragment, compoundButton, z);
                return;
        }
    }
}
