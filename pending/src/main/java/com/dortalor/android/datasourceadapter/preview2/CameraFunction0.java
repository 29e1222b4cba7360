/*
 * Acts as a no-argument function whose integer kind, fixed at construction, picks one of eleven
 * static handlers on the camera preview fragment. Invoke passes the held fragment to that handler
 * and returns its result unchanged.
 */
package com.dortalor.android.datasourceadapter.preview2;

import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;

import kotlin.jvm.functions.Function0;

public final class CameraFunction0 implements Function0 {
    /**
     * Selects the handler: each value from 0 to 9 has its own case, and any other value, including
     * a negative one, reaches the default.
     */
    public final int kind;
    public final CameraPreviewFragment fragment;

    public CameraFunction0(CameraPreviewFragment cameraPreviewFragment, int i) {
        this.kind = i;
        this.fragment = cameraPreviewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CameraPreviewFragment.openGallery$lambda$4(this.fragment);
            case 1:
                return CameraPreviewFragment.onTargetLanguageClicked$lambda$7(this.fragment);
            case 2:
                return CameraPreviewFragment.onSwapLanguageRequested$lambda$9(this.fragment);
            case 3:
                return CameraPreviewFragment.popBackStackFromFragment$lambda$10(this.fragment);
            case 4:
                return CameraPreviewFragment.createPreviewUseCase$lambda$11(this.fragment);
            case 5:
                return CameraPreviewFragment.runSetupCamera$lambda$13(this.fragment);
            case 6:
                return CameraPreviewFragment.onRewardWatchClicked$lambda$15(this.fragment);
            case 7:
                return CameraPreviewFragment.createOrientationEventListener$lambda$16(this.fragment);
            case 8:
                return CameraPreviewFragment.setupCameraSafely$lambda$18(this.fragment);
            case 9:
                return CameraPreviewFragment.startCameraOnUi$lambda$19(this.fragment);
            // The default handles the source-language click, so that handler is reached with kind
            // 10 or with any value outside 0 to 9.
            default:
                return CameraPreviewFragment.onSourceLanguageClicked$lambda$8(this.fragment);
        }
    }
}
