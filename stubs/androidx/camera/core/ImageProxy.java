// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

import android.media.Image;

/** One frame handed to an analyzer; it must be closed to receive the next. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    /** The frame's image; null when no camera delivered one. */
    Image getImage();
}
