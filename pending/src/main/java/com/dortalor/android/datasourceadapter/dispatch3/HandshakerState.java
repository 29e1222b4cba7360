package com.dortalor.android.datasourceadapter.dispatch3;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import com.google.common.base.Supplier;
import com.dortalor.android.datasourceadapter.buffer.RingBuffer;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.camera.CameraZoomController;
import com.dortalor.android.datasourceadapter.camerainfo.CharacteristicsCompat;
import com.dortalor.android.datasourceadapter.lifecycle.StateLiveData;
import com.dortalor.android.datasourceadapter.listeners.ListenerList;
import com.dortalor.android.datasourceadapter.logging.LocaleUtil;
import com.dortalor.android.datasourceadapter.q3.FactorySupplier;
import com.dortalor.android.datasourceadapter.rpc.CallDescriptor;
import com.dortalor.android.datasourceadapter.rpc.LogSink;
import com.dortalor.android.datasourceadapter.rpc.MessageMarshaller;
import com.dortalor.android.datasourceadapter.settings.ZoomStrategy;
import com.dortalor.android.datasourceadapter.source.ReflectiveSourceSupplier;
import com.dortalor.android.datasourceadapter.source.SourceFactory;
import com.dortalor.android.datasourceadapter.state.StateSnapshot;
import com.dortalor.android.datasourceadapter.suppliers.DeferredSupplier;
import com.dortalor.android.datasourceadapter.zoom.RatioZoomController;

import io.grpc.ChannelLogger;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.alts.internal.HandshakerResp;
import io.grpc.alts.internal.HandshakerResult;
import io.grpc.alts.internal.HandshakerStatus;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * A field holder whose Object fields are cast to different types by different methods.
 * handshakeStatus, for example, is read as HandshakerStatus, RingBuffer or StateLiveData. Each
 * method needs its fields set to the types it casts.
 */
public final class HandshakerState {
    public Object factoryCache;
    public boolean handshakeStarted;
    public Object handshakeResult;
    public Object handshakeStatus;
    public Object listenerRef;
    public Object logger;

    public static ZoomStrategy createZoomControl(CharacteristicsCompat characteristics) {
        Range range;
        // The ratio controller is used only on API 30 and up when a zoom ratio range is reported.
        // An AssertionError from the lookup counts as no range, so the crop-region controller is
        // used.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                range = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                LocaleUtil.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
                range = null;
            }
            if (range != null) {
                return new RatioZoomController(characteristics);
            }
        }
        CameraZoomController cameraZoomController = new CameraZoomController(0);
        cameraZoomController.pendingCropRegion = null;
        cameraZoomController.pendingZoomCompleter = null;
        cameraZoomController.characteristics = characteristics;
        return cameraZoomController;
    }

    public CallDescriptor buildCallDescriptor() {
        CallDescriptor descriptor;
        Object result = this.handshakeResult;
        MethodDescriptor.MethodType methodType = (MethodDescriptor.MethodType) result;
        descriptor = new CallDescriptor(methodType, (String) this.handshakeStatus, (MessageMarshaller) this.listenerRef, (MessageMarshaller) this.factoryCache, this.logger, this.handshakeStarted);
        return descriptor;
    }

    public void processResponse(HandshakerResp handshakerResp) throws GeneralSecurityException {
        // The status is stored before anything else, so isHandshakeComplete sees it even when this
        // call throws.
        this.handshakeStatus = handshakerResp.b();
        boolean hasResult = handshakerResp.c();
        ListenerList listeners = (ListenerList) this.listenerRef;
        if (hasResult) {
            this.handshakeResult = handshakerResp.a();
            // handshakeStarted makes listeners fire at most once, whether triggered by a result or
            // by an error status.
            if (!this.handshakeStarted) {
                this.handshakeStarted = true;
                listeners.notifyListeners();
            }
        }
        // A non-OK status is logged and listeners are notified before the exception is thrown,
        // even when a result arrived in the same response.
        if (((HandshakerStatus) this.handshakeStatus).a_3 != Status.Code.OK.a) {
            String message = "Handshaker service error: " + ((HandshakerStatus) this.handshakeStatus).a();
            ((LogSink) this.logger).log(ChannelLogger.ChannelLogLevel.DEBUG, message);
            if (!this.handshakeStarted) {
                this.handshakeStarted = true;
                listeners.notifyListeners();
            }
            throw new GeneralSecurityException(message);
        }
    }

    public boolean isHandshakeComplete() {
        Object result = this.handshakeResult;
        // Complete once a result exists or the status is non-OK. A null status with no result
        // means still in progress.
        if (((HandshakerResult) result) != null) {
            return true;
        }
        HandshakerStatus handshakerStatus = (HandshakerStatus) this.handshakeStatus;
        if (handshakerStatus != null && handshakerStatus.a_3 != Status.Code.OK.a) {
            return true;
        }
        return false;
    }

    public Supplier getMediaSourceFactory(int contentType) {
        try {
            Supplier factorySupplier;
            Class<SourceFactory> factoryClass = SourceFactory.class;
            HashMap cache = (HashMap) this.factoryCache;
            // Suppliers are cached per content type, so each class is loaded once. Types outside 0
            // to 4 throw IllegalArgumentException and nothing is cached.
            Supplier supplier = (Supplier) cache.get(contentType);
            if (supplier != null) {
                return supplier;
            }
            RingBuffer ringBuffer = (RingBuffer) this.handshakeStatus;
            ringBuffer.getClass();
            if (contentType == 0) {
                factorySupplier = new ReflectiveSourceSupplier(Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(factoryClass), ringBuffer, 0);
            } else if (contentType == 1) {
                factorySupplier = new ReflectiveSourceSupplier(Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(factoryClass), ringBuffer, 1);
            } else if (contentType == 2) {
                factorySupplier = new ReflectiveSourceSupplier(Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(factoryClass), ringBuffer, 2);
            } else if (contentType == 3) {
                factorySupplier = new FactorySupplier(Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(factoryClass), 1);
            } else if (contentType == 4) {
                factorySupplier = new DeferredSupplier(1, this, ringBuffer);
            } else {
                throw new IllegalArgumentException(StringUtils.concatInt("Unrecognized contentType: ", contentType));
            }
            cache.put(contentType, factorySupplier);
            return factorySupplier;
        } catch (Throwable throwable) {
            // A missing media module's ClassNotFoundException escapes unwrapped and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public void dispatchValue(StateSnapshot snapshot) {
        // setValue is only allowed on the main thread, so other threads must use postValue, which
        // delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((StateLiveData) this.handshakeStatus).setValue(snapshot);
        } else {
            ((StateLiveData) this.handshakeStatus).postValue(snapshot);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
