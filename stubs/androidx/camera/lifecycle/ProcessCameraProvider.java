// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Binds use cases to a camera for a lifecycle; here the camera keeps a torch flag and a zoom ratio. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        boundUseCases.addAll(Arrays.asList(useCases));
        return new NoDeviceCamera();
    }

    public void unbindAll() {
        boundUseCases.clear();
    }

    private static final class NoDeviceCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(1f));
        private boolean torch;

        private static ZoomState zoom(float ratio) {
            return () -> ratio;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            this.torch = torch;
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            zoomState.postValue(zoom(ratio));
            return Futures.immediateFuture(null);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        /** No device, so no flash. */
        @Override
        public boolean hasFlashUnit() {
            return false;
        }
    }
}
