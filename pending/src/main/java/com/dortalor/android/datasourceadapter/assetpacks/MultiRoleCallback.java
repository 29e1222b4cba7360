/*
 * One class serving several unrelated callback and provider roles, with type picking the behaviour
 * and target holding the object each role acts on. Type 5 forwards a future's outcome to a
 * ResponseObserver, type 3 prints a summary of an int array, and type 7 wraps a CameraDevice
 * according to SDK level. In onFailure any type other than 5 takes the branch that works on an
 * androidx.camera l target. The banner methods, get and onCaptureError ignore type and cast target
 * directly, so each instance must be built with the target its role expects.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.camera.core.ImageCaptureException;

import com.google.api.core.ApiFutureCallback;
import com.google.api.gax.retrying.ServerStreamingAttemptException;
import com.google.api.gax.rpc.ResponseObserver;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import com.dortalor.android.datasourceadapter.factory.BannerHost;
import com.dortalor.android.datasourceadapter.callbacks.ResultCallback;
import com.dortalor.android.datasourceadapter.capture.CaptureErrorCallback;
import com.dortalor.android.datasourceadapter.collections.ListHelpers;
import com.dortalor.android.datasourceadapter.device.CameraDeviceApi28Impl;
import com.dortalor.android.datasourceadapter.device.CameraDeviceBaseImpl;
import com.dortalor.android.datasourceadapter.processor.InstanceSource;
import com.dortalor.android.datasourceadapter.processor.WrappedSource;
import com.dortalor.android.datasourceadapter.floatingview.FloatingStateListener;
import com.dortalor.android.datasourceadapter.preview2.CameraUiState;
import com.dortalor.android.datasourceadapter.session.ReleasableSession;
import com.dortalor.android.datasourceadapter.sources.SwitchingSource;
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge;
import com.dortalor.android.datasourceadapter.util.LocaleUtil;
import com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;
import com.translater.language.translator.voice.photo.R;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class MultiRoleCallback implements InstanceSource, FloatingStateListener, BannerHost, ApiFutureCallback, ResultCallback, CaptureErrorCallback {

    // Selects the role this instance plays; target is the object that role works on
    public final int type;

    public Object target;

    @Override
    public final int getBannerType() {
        return R.layout.ads_native_shimmer_medium;
    }

    @Override
    public final int getBannerPosition() {
        return R.layout.ads_native_medium;
    }

    @Override
    public final FrameLayout getAdContainer() {
        // Needs target to be an IntroFeatureFragment; the ad container view is taken from its
        // binding.
        FrameLayout frameLayout = IntroFeatureFragment.access$getBinding((IntroFeatureFragment) this.target).adContainer;
        return frameLayout;
    }

    @Override
    public final List getAdItems() {
        List items = ListHelpers.listOf("native_feature");
        return items;
    }

    @Override
    public final AdShowCallback getAdListener() {
        // No show listener is supplied, so callers get null here.
        return null;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.type) {
            case 5:
                // Unwraps a ServerStreamingAttemptException so the observer sees its cause rather
                // than the retry wrapper.
                if (th instanceof ServerStreamingAttemptException) {
                    th = th.getCause();
                }
                ((ResponseObserver) this.target).onError(th);
                return;
            default:
                // Any type other than 5 lands here and needs target to be an androidx.camera l;
                // the work runs while holding the lock on its a_3 field.
                synchronized (((androidx.camera.camera2.internal.l) this.target).a_3) {
                    ((ReleasableSession) ((androidx.camera.camera2.internal.l) this.target).e.a_3).release();
                    int ordinal = ((androidx.camera.camera2.internal.l) this.target).l.ordinal();
                    // Only ordinals 3, 5 and 6 of l lead to the warning and the call to b(); for a
                    // CancellationException both are skipped, so cancelled opens stay silent.
                    if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && !(th instanceof CancellationException)) {
                        StringBuilder sb = new StringBuilder("Opening session with fail ");
                        sb.append(((androidx.camera.camera2.internal.l) this.target).l);
                        LocaleUtil.logWarning("CaptureSession", sb.toString(), th);
                        ((androidx.camera.camera2.internal.l) this.target).b();
                    }
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 5:
                ((ResponseObserver) this.target).onComplete();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        // Needs target to be a PackProvider; it is wrapped in a SwitchingSource built with 4, then
        // a WrappedSource, and the result goes to assetpacks.d.
        SwitchingSource switchingSource = new SwitchingSource((PackProvider) this.target, 4);
        WrappedSource wrappedSource = new WrappedSource(switchingSource);
        return new com.google.android.play.core.assetpacks.d(wrappedSource);
    }

    public final void onCaptureError(ImageCaptureException imageCaptureException) {
        // Logs the failure twice, once through AnalyticsTracker and once through AdEventLogger
        // with the language codes, then shows a toast to the user.
        AnalyticsTracker.logEvent(AnalyticsTracker.INSTANCE, "ft_translate_ocr", "camera_input", null, null, "fail", 44);
        CameraPreviewFragment cameraPreviewFragment = (CameraPreviewFragment) this.target;
        // Needs target to be a CameraPreviewFragment; both language codes come from the view
        // model's current CameraUiState value.
        String code = ((CameraUiState) cameraPreviewFragment.getViewModel().getUiState().getValue()).languageFrom.getCode();
        String code2 = ((CameraUiState) cameraPreviewFragment.getViewModel().getUiState().getValue()).languageTo.getCode();
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "camera_input");
        bundle.putString("feature_target", "yes");
        bundle.putString("status", "fail");
        bundle.putString("input_language", code);
        bundle.putString("output_language", code2);
        AdEventLogger.logEvent("ft_translate_ocr", bundle);
        Context requireContext = cameraPreviewFragment.requireContext();
        String string = cameraPreviewFragment.getString(R.string.error_take_picture);
        FragmentResultBridge.showToast(requireContext, string);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                // target must hold an int[] before toString is called on a type 3 instance,
                // because the no-argument constructor leaves it null.
                int[] iArr = (int[]) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("FeatureTable");
                // Only the array length is printed; an array of 4 gives
                // FeatureTable[lookupListIndiciesCount=4].
                sb.append(String.format("[lookupListIndiciesCount=%d]", new Object[]{Integer.valueOf(iArr.length)}));
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public MultiRoleCallback() {
        this.type = 3;
    }

    public MultiRoleCallback(CameraDevice cameraDevice, Handler handler) {
        this.type = 7;
        // On API 28 and above the device is null-checked and wrapped by CameraDeviceApi28Impl;
        // below that, CameraDeviceBaseImpl gets the device and a DelegatingCallback on the
        // handler.
        if (Build.VERSION.SDK_INT >= 28) {
            CameraDeviceApi28Impl device = new CameraDeviceApi28Impl(Objects.requireNonNull(cameraDevice), null);
            this.target = device;
            return;
        }
        CameraDeviceBaseImpl device = new CameraDeviceBaseImpl(cameraDevice, new DelegatingCallback(handler, 10));
        this.target = device;
    }

    /**
     * General form: the caller picks the type and supplies the matching target.
     */
    public MultiRoleCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
