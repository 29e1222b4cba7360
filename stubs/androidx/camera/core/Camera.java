// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

/** The camera the use cases are bound to. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
