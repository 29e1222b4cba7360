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
    public final void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN is reported when the device lies roughly flat; the last value is
        // kept.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Map the device angle to one of four quarter-turn positions
        int quarter = (45 > orientation || orientation >= 135) ? (135 > orientation || orientation >= 225) ? (225 > orientation || orientation >= 315) ? 0 : 1 : 2 : 3;
        CameraPreviewFragment cameraPreviewFragment = this.fragment;
        // Example: 100 degrees picks index 3, 180 picks 2, 250 picks 1, 20 or 350 picks 0.
        cameraPreviewFragment.setRotationCompensation(cameraPreviewFragment.getOrientation().get(quarter));
    }
}
