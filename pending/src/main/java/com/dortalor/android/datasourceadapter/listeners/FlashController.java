/*
 * Holds a mode number and an enabled flag that decide whether flash-related capture checks apply.
 * The first constructor derives the flag from device quirk lookups chosen by mode. The other
 * constructors fix the mode at 2 or 3, or keep the given mode with the flag false. containsFlashOn
 * and containsAutoFlashMode scan capture requests only while the flag is set. enable and disable
 * change it under the object's monitor, and enable wakes waiting threads. withFlashModeOff builds
 * a copy of a capture config with an added flash-off option.
 */
package com.dortalor.android.datasourceadapter.listeners;

import android.hardware.camera2.CaptureRequest;

import com.dortalor.android.datasourceadapter.capture.CaptureConfig;
import com.dortalor.android.datasourceadapter.capture.CaptureConfigBuilder;
import com.dortalor.android.datasourceadapter.capture.MutableOptions;
import com.dortalor.android.datasourceadapter.capture.OptionsReader;
import com.dortalor.android.datasourceadapter.capture.SurfaceHandle;
import com.dortalor.android.datasourceadapter.extraquirks.ExtraQuirk;
import com.dortalor.android.datasourceadapter.extraquirks.ExtraQuirks;
import com.dortalor.android.datasourceadapter.interop.CaptureOptions;
import com.dortalor.android.datasourceadapter.metrics.MetricsWrapper;
import com.dortalor.android.datasourceadapter.quirks.AutoFlashQuirk;
import com.dortalor.android.datasourceadapter.quirks.CaptureQuirk;
import com.dortalor.android.datasourceadapter.quirks.KnownQuirks;
import com.dortalor.android.datasourceadapter.quirks.TorchQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class FlashController {

    public boolean enabled;
    public final int mode;

    public FlashController(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Mode 1 depends on TorchQuirk, mode 4 is always enabled, mode 5 on ExtraQuirk,
                // and every other mode on AutoFlashQuirk. A controller built with mode 2 here
                // therefore differs from the MetricsWrapper constructor, which also uses mode 2.
                enabled = KnownQuirks.instance.get(TorchQuirk.class) != null;
                return;
            case 4:
                enabled = true;
                return;
            case 5:
                enabled = ExtraQuirks.instance.get(ExtraQuirk.class) != null;
                return;
            default:
                enabled = KnownQuirks.instance.get(AutoFlashQuirk.class) != null;
                return;
        }
    }

    /**
     * The flag keeps its default of false, so mode 4 built this way reports the second toString
     * text.
     */
    public FlashController(int mode, boolean unused) {
        this.mode = mode;
    }

    public FlashController(MetricsWrapper quirks) {
        this.mode = 2;
        this.enabled = quirks.contains(CaptureQuirk.class);
    }

    public FlashController(boolean enabled) {
        this.mode = 3;
        this.enabled = enabled;
    }

    public static CaptureConfig withFlashModeOff(final CaptureConfig captureConfig) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.template = captureConfig.template;
        // The template, surfaces and existing options are copied first. The FLASH_MODE 0 (off)
        // option is added after them.
        for (Iterator iterator = Collections.unmodifiableList(captureConfig.surfaces).iterator(); iterator.hasNext();) {
            SurfaceHandle deferrableSurface = (SurfaceHandle) iterator.next();
            builder.surfaces.add(deferrableSurface);
        }
        builder.addOptions(captureConfig.options);
        MutableOptions builder2 = MutableOptions.create();
        builder2.insert(CaptureOptions.createKey(CaptureRequest.FLASH_MODE), Integer.valueOf(0));
        builder.addOptions(new CaptureOptions(OptionsReader.from(builder2), 4));
        return builder.build();
    }

    public synchronized void disable() {
        this.enabled = false;
    }

    public boolean containsFlashOn(final ArrayList<CaptureRequest> requests, boolean isCurrentTorchOn) {
        if (this.enabled && isCurrentTorchOn) {
            for (final CaptureRequest request : requests) {
                Integer mode = request.get(CaptureRequest.FLASH_MODE);
                // FLASH_MODE 2 is the Camera2 torch mode. Any single request with it returns true,
                // but only when the controller is enabled and the torch is currently on.
                if (mode != null && mode == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean enable() {
        if (this.enabled) {
            // This returns true only on a false-to-true change; notifyAll wakes threads waiting on
            // this object's monitor.
            return false;
        } else {
            this.enabled = true;
            this.notifyAll();
            return true;
        }
    }

    public boolean containsAutoFlashMode(ArrayList<CaptureRequest> captureRequests, boolean isAutoFlashEnabled) {
        if (this.enabled && isAutoFlashEnabled) {
            for (final CaptureRequest captureRequest : captureRequests) {
                Integer aeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
                // CONTROL_AE_MODE 2 and 3 are the Camera2 auto-flash and always-flash modes.
                if (aeMode != null && (aeMode == 2 || aeMode == 3)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 4:
                return enabled ? "Main memory only with no size restriction" : "Scratch file only with no size restriction";
            default:
                return super.toString();
        }
    }
}
