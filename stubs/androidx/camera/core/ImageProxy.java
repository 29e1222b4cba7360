// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

/** One frame handed to an analyzer; it must be closed to receive the next. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
