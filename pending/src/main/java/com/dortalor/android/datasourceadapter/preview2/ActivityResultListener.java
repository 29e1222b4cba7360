/*
 * Adapts an activity-result callback to the camera preview fragment. Each delivered result is cast
 * to a Uri and handed, together with the held fragment, to a static handler on that fragment
 * class.
 */
package com.dortalor.android.datasourceadapter.preview2;

import android.net.Uri;

import com.dortalor.android.datasourceadapter.result.ActivityResultCallback;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;

public final class ActivityResultListener implements ActivityResultCallback {
    public final CameraPreviewFragment fragment;

    public ActivityResultListener(CameraPreviewFragment cameraPreviewFragment) {
        this.fragment = cameraPreviewFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraPreviewFragment.registerGalleryLauncher$lambda$3$lambda$2(this.fragment, (Uri) obj);
    }
}
