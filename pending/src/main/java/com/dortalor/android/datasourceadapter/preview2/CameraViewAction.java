/*
 * Acts as a one-argument function on the camera preview fragment whose kind selects the behaviour.
 * Kinds 0 to 2 treat the argument as a View and forward it to a static click handler. Any other
 * kind treats it as a text-detection change and passes it to the fragment's view model.
 */
package com.dortalor.android.datasourceadapter.preview2;

import android.view.View;

import com.dortalor.android.datasourceadapter.detect.TextDetectChange;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;

public final class CameraViewAction implements Function1 {
    public final int kind;
    public final CameraPreviewFragment fragment;

    public CameraViewAction(CameraPreviewFragment cameraPreviewFragment, int i) {
        this.kind = i;
        this.fragment = cameraPreviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CameraPreviewFragment.onBackButtonClicked$lambda$6(this.fragment, (View) obj);
            case 1:
                return CameraPreviewFragment.onGalleryButtonClicked$lambda$12(this.fragment, (View) obj);
            case 2:
                return CameraPreviewFragment.onSaveImageClicked$lambda$13(this.fragment, (View) obj);
            default: {
                // This branch produces Unit itself rather than a handler's return value, so invoke
                // still returns a value on every path.
                TextDetectChange change = (TextDetectChange) obj;
                this.fragment.getViewModel().updateTextDetectChanged(change);
                return Unit.INSTANCE;
            }
        }
    }
}
