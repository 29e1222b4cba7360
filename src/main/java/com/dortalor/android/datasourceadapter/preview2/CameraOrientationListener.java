package com.dortalor.android.datasourceadapter.preview2;

import android.content.Context;
import android.view.OrientationEventListener;

import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;

public final class CameraOrientationListener extends OrientationEventListener {
    public final CameraPreviewFragment fragment;

    public CameraOrientationListener(CameraPreviewFragment cameraPreviewFragment, Context context) {
        super(context);
        this.fragment = cameraPreviewFragment;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // -1 is ORIENTATION_UNKNOWN, reported when the device lies roughly flat; the last value is
        // kept.
        if (i == -1) {
            return;
        }
        // Map the device angle to one of four quarter-turn positions
        int i2 = (45 > i || i >= 135) ? (135 > i || i >= 225) ? (225 > i || i >= 315) ? 0 : 1 : 2 : 3;
        CameraPreviewFragment cameraPreviewFragment = this.fragment;
        // Example: 100 degrees picks index 3, 180 picks 2, 250 picks 1, 20 or 350 picks 0.
        cameraPreviewFragment.setRotationCompensation(cameraPreviewFragment.getOrientation().get(i2));
    }
}
