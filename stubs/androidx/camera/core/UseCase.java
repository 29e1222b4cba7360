// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

/** A use case bound to the camera: preview, capture or analysis. */
public abstract class UseCase {
}
