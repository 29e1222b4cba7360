// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core;

import android.net.Uri;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import java.io.File;
import java.util.concurrent.Executor;

/** Still capture; with no camera every capture ends in onError. */
public final class ImageCapture extends UseCase {
    /** Told where a capture ended. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a capture is written. */
    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** The written capture. */
    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    private final ResolutionSelector resolutionSelector;

    private ImageCapture(ResolutionSelector resolutionSelector) {
        this.resolutionSelector = resolutionSelector;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(
                new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED, "No camera on this device", null)));
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(resolutionSelector);
        }
    }
}
