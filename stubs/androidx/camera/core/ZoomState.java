// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

/** The camera's current zoom. */
public interface ZoomState {
    float getZoomRatio();
}
