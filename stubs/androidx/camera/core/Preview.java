// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

/** The live preview; with no camera its surface never receives frames. */
public final class Preview extends UseCase {
    /** Where the preview draws. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
