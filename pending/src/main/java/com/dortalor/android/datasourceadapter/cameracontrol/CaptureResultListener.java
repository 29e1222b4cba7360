/*
 * Checks each finished capture result against a pending request held by its owner and, on a match,
 * calls a(null) on that request's pending object and then drops it. The int mode picks the owner
 * type. Mode 0 expects a ControlHost and matches by a tag on the request. Any other mode expects a
 * CaptureOptions and matches by flash mode. No path in onCaptureResult returns anything but false.
 */
package com.dortalor.android.datasourceadapter.cameracontrol;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.dortalor.android.datasourceadapter.camera.CameraTagBundle;
import com.dortalor.android.datasourceadapter.settings.CaptureCallback;
import com.dortalor.android.datasourceadapter.settings.CaptureOptions;

public final class CaptureResultListener implements CaptureCallback {
    public final int mode;
    public final Object owner;

    public CaptureResultListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Integer num;
        switch (this.mode) {
            case 0:
                ControlHost controlHost = (ControlHost) this.owner;
                androidx.concurrent.futures.b completer = null;
                if (((androidx.concurrent.futures.b) controlHost.pendingCompleter) != null) {
                    Object tag = totalCaptureResult.getRequest().getTag();
                    // A match needs the request tag to be a CameraTagBundle whose
                    // "Camera2CameraControl" entry equals the hash code of the object now in
                    // pendingCompleter. Any other tag, a missing entry or a different hash leaves
                    // that object pending.
                    if ((tag instanceof CameraTagBundle) && (num = (Integer) ((CameraTagBundle) tag).tags.get("Camera2CameraControl")) != null && num.equals(((androidx.concurrent.futures.b) controlHost.pendingCompleter).hashCode())) {
                        androidx.concurrent.futures.b matched = (androidx.concurrent.futures.b) controlHost.pendingCompleter;
                        // The field is cleared before a is called, so a later result with the same
                        // tag finds null and does nothing.
                        controlHost.pendingCompleter = null;
                        completer = matched;
                    }
                }
                if (completer != null) {
                    completer.a(null);
                    return false;
                }
                return false;
            default:
                CaptureOptions captureOptions = (CaptureOptions) this.owner;
                if (captureOptions.callback != null) {
                    boolean flashOn = true;
                    Integer flashMode = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
                    // flashOn stays true only when FLASH_MODE is 2
                    // (CaptureRequest.FLASH_MODE_TORCH), and a null mode counts as off. For
                    // example, FLASH_MODE 0 with expectFlash false is a match and fires the
                    // callback.
                    if (flashMode == null || flashMode.intValue() != 2) {
                        flashOn = false;
                    }
                    if (flashOn == captureOptions.expectFlash) {
                        captureOptions.callback.a(null);
                        // Nulling callback after the call makes it fire once, because the null
                        // check above then skips all later results.
                        captureOptions.callback = null;
                        return false;
                    }
                    return false;
                }
                return false;
        }
    }
}
