/*
 * Lets an implementing CameraZoomController run jobs on the SerialExecutor held in its
 * characteristics field.
 */
package com.dortalor.android.datasourceadapter.camera;

import com.dortalor.android.datasourceadapter.flowcollect.SerialExecutor;

public interface ExecutorAware {
    /**
     * Works only for CameraZoomController instances whose characteristics field holds a
     * SerialExecutor, because of the two casts.
     */
    default void post(Runnable job) {
        ((SerialExecutor) ((CameraZoomController) this).characteristics).execute(job);
    }
}
