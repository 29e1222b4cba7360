// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

/** Which camera to open; only the lens facing is kept. */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
