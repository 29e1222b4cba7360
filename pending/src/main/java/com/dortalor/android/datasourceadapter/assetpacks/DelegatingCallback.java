/*
 * Gathers many unrelated callback interfaces in one class. Each instance serves one role, and
 * delegate holds the object that role acts on. Every method casts delegate to the type it needs
 * (RecyclerView, StreamingAttempt, TranslatorFragment, AppLanguageViewModel and so on), so calling
 * a method that doesn't match the instance's delegate throws ClassCastException. Of all the
 * methods, only get() switches on kind; the others rely on the delegate's type alone. The int
 * constructor builds its own delegate for a few kinds, and the two-argument constructor takes any
 * object.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.gax.retrying.ServerStreamingAttemptException;
import com.google.api.gax.rpc.StreamController;
import com.google.common.base.Preconditions;
import com.dortalor.android.datasourceadapter.adcallbacks.AdShowListener;
import com.dortalor.android.datasourceadapter.adcallbacks.RemoteConfigListener;
import com.dortalor.android.datasourceadapter.animation.ItemHolderInfo;
import com.dortalor.android.datasourceadapter.dispatch3.ExoTrackSelector;
import com.dortalor.android.datasourceadapter.preview2.CameraUiState;
import com.dortalor.android.datasourceadapter.capture.CaptureListener;
import com.dortalor.android.datasourceadapter.containers.SizedContainer;
import com.dortalor.android.datasourceadapter.descriptors.PackageFragmentDescriptor;
import com.dortalor.android.datasourceadapter.descriptors.PackageFragmentProvider;
import com.dortalor.android.datasourceadapter.descriptors.PackageFragmentProviderKt;
import com.dortalor.android.datasourceadapter.deserialization.ClassData;
import com.dortalor.android.datasourceadapter.deserialization.ClassDataFinder;
import com.dortalor.android.datasourceadapter.headers.ConvertingHeaders;
import com.dortalor.android.datasourceadapter.headers.HeaderValueConverter;
import com.dortalor.android.datasourceadapter.kotlinsupport.Intrinsics;
import com.dortalor.android.datasourceadapter.media.Assertions;
import com.dortalor.android.datasourceadapter.modules.ContextModule;
import com.dortalor.android.datasourceadapter.names.ClassId;
import com.dortalor.android.datasourceadapter.names.FqName;
import com.dortalor.android.datasourceadapter.playback.PlaybackCallback;
import com.dortalor.android.datasourceadapter.playcore.Provider;
import com.dortalor.android.datasourceadapter.pool.PoolEntry;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.datasourceadapter.recycler.DefaultItemAnimator;
import com.dortalor.android.datasourceadapter.renderer.AudioRenderer;
import com.dortalor.android.datasourceadapter.renderer.EventRunnable;
import com.dortalor.android.datasourceadapter.session.SessionListener;
import com.dortalor.android.datasourceadapter.stateflow.MutableStateFlow;
import com.dortalor.android.datasourceadapter.streaming.StreamingAttempt;
import com.dortalor.android.datasourceadapter.text.HeaderValues;
import com.dortalor.android.datasourceadapter.util.Util;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel;
import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

public final class DelegatingCallback implements Provider, AdShowListener, RemoteConfigListener, SessionListener, StreamController, ClassDataFinder, PlaybackCallback, HeaderValueConverter, CaptureListener {

    // kind selects which of the merged callbacks this instance serves
    public final int kind;
    /**
     * Set by a constructor. Its runtime type decides which methods of this instance can be called
     * without a ClassCastException.
     */
    public Object delegate;

    /**
     * Kind 4 gets an empty ArrayDeque, which releaseToPool fills. Kind 9 gets a plain Object and
     * kind 12 a SizedContainer(4). Every other kind leaves delegate null.
     */
    public DelegatingCallback(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                {
                    char[] table = Util.CHAR_TABLE;
                    this.delegate = new ArrayDeque<>(0);
                    return;
                }
            case 9:
                this.delegate = new Object();
                return;
            case 12:
                this.delegate = new SizedContainer(4);
                return;
            default:
                return;
        }
    }

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public Object get() {
        // Kind 0 unwraps two levels: delegate is another DelegatingCallback whose delegate is a
        // ContextModule, and its context is wrapped in a new PackContext on every call. Any other
        // kind expects a ContextModule directly and returns its context unwrapped.
        switch (this.kind) {
            case 0:
                {
                    Context context = ((ContextModule) ((DelegatingCallback) this.delegate).delegate).context;
                    return new PackContext(context);
                }
            default:
                return ((ContextModule) this.delegate).context;
        }
    }

    /**
     * The error is logged first. It is then forwarded on the dispatcher's handler thread only when
     * a handler exists, so with a null handler the only trace is the log line.
     */
    public void onAudioSinkError(Exception exception) {
        Assertions.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        ExoTrackSelector dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new EventRunnable(dispatcher, exception, 4));
        }
    }

    /**
     * A move is animated only when pre-layout info exists and left or top differs. For example,
     * pre (10, 20) and post (10, 50) moves the view down by 30. With no pre-info, or the same
     * position, the view is reset, made fully transparent and queued as a pending addition.
     * Post-info must be non-null whenever pre-info is non-null, because it is dereferenced.
     */
    public void animateChange(BaseViewHolder viewHolder, ItemHolderInfo dpWithSurrogate, ItemHolderInfo registryCallbackWrapper) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        viewHolder.setIsRecyclable(false);
        DefaultItemAnimator divMargins = (DefaultItemAnimator) recyclerView.k0_2;
        boolean scheduled;
        appear: {
            if (dpWithSurrogate != null) {
                int fromLeft = dpWithSurrogate.left;
                int toLeft = registryCallbackWrapper.left;
                if (fromLeft != toLeft || dpWithSurrogate.top != registryCallbackWrapper.top) {
                    scheduled = divMargins.animateMove(viewHolder, fromLeft, dpWithSurrogate.top, toLeft, registryCallbackWrapper.top);
                    break appear;
                }
            }
            divMargins.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0F);
            divMargins.pendingAdditions.add(viewHolder);
            scheduled = true;
        }
        // animateMove may return false; W() runs only when something was actually scheduled.
        if (scheduled) {
            recyclerView.W();
        }
    }

    /**
     * Under the lock, only the first call records the cancellation cause, including whether the
     * resumption strategy can resume and the responses seen so far. Later calls return early while
     * that cause is set. The inner controller is read under the lock but cancelled after the lock
     * is released. If no inner controller exists yet, only the cause is recorded.
     */
    @Override
    public void cancel() {
        StreamingAttempt attempt = (StreamingAttempt) this.delegate;
        Object lock = attempt.lock;
        StreamController controller;
        synchronized (lock) {
            if (attempt.cancellationCause != null) {
                return;
            }
            attempt.cancellationCause = new ServerStreamingAttemptException(new CancellationException("User cancelled stream"), attempt.resumptionStrategy.canResume(), attempt.seenResponses);
            controller = attempt.innerController;
        }
        if (controller != null) {
            controller.cancel();
        }
    }

    /**
     * With null post-info, the target falls back to the view's current layout position. A holder
     * that isn't removed and whose position changed is laid out at its target, keeping its width
     * and height, and moved from (left, top). A removed holder, or one that stayed put, is reset
     * and queued as a pending removal.
     */
    public void animateMove(BaseViewHolder viewHolder, ItemHolderInfo dpWithSurrogate, ItemHolderInfo registryCallbackWrapper) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        recyclerView.c.l(viewHolder);
        recyclerView.h(viewHolder);
        viewHolder.setIsRecyclable(false);
        DefaultItemAnimator divMargins = (DefaultItemAnimator) recyclerView.k0_2;
        int left = dpWithSurrogate.left;
        int top = dpWithSurrogate.top;
        View view = viewHolder.itemView;
        int toLeft = registryCallbackWrapper == null ? view.getLeft() : registryCallbackWrapper.left;
        int toTop = registryCallbackWrapper == null ? view.getTop() : registryCallbackWrapper.top;
        boolean scheduled;
        if (!viewHolder.isRemoved() && (left != toLeft || top != toTop)) {
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            scheduled = divMargins.animateMove(viewHolder, left, top, toLeft, toTop);
        } else {
            divMargins.resetAnimation(viewHolder);
            divMargins.pendingRemovals.add(viewHolder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.W();
        }
    }

    /**
     * Must be called before the attempt starts; afterwards checkState throws
     * IllegalStateException.
     */
    @Override
    public void disableAutoInboundFlowControl() {
        StreamingAttempt attempt = (StreamingAttempt) this.delegate;
        Preconditions.checkState(!attempt.started, "Can't disable auto flow control once the stream is started");
        attempt.autoFlowControl = false;
    }

    /**
     * Searches only the package fragments of classId's package, and of those only instances of
     * deserialization.c. Returns the first non-null ClassData in iteration order, or null when
     * none matches.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
        for (PackageFragmentDescriptor packagePartOrSelf : (ArrayList<PackageFragmentDescriptor>) PackageFragmentProviderKt.packageFragments((PackageFragmentProvider) this.delegate, packageFqName)) {
            if (packagePartOrSelf instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) {
                ClassData classData = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) packagePartOrSelf).j.findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Clears both slots so a pooled entry keeps no references, then returns it to the deque of a
     * kind-4 instance. The method is synchronized because ArrayDeque itself is not thread-safe.
     */
    public synchronized void releaseToPool(PoolEntry event) {
        event.first = null;
        event.second = null;
        ((ArrayDeque) this.delegate).offer(event);
    }

    @Override
    public void onAdClick() {
    }

    /**
     * Acts only when the fragment's adsViewNative is non-null.
     */
    @Override
    public void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        IkmWidgetAdView ikmWidgetAdView = ((TranslatorFragment) this.delegate).adsViewNative;
        if (ikmWidgetAdView != null) {
            ikmWidgetAdView.e(null);
        }
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onFail(IKError iKError) {
    }

    /**
     * Loops, re-reading getValue() and rebuilding the copy from that value, until h returns true
     * for the (old, new) pair. Each retry therefore starts from the latest state.
     */
    @Override
    public void onStop() {
        MutableStateFlow uiState = ((TakePictureViewModel) this.delegate)._uiState;
        kotlinx.coroutines.flow.m stateFlow;
        Object value;
        do {
            stateFlow = (kotlinx.coroutines.flow.m) uiState;
        } while (!stateFlow.h(value = stateFlow.getValue(), CameraUiState.copy((CameraUiState) value, null, null, false, false, false, 55)));
    }

    /**
     * Falls back to the empty string when the config_show_onboard key is missing or its string is
     * null, so setOnboardConfigInfo never receives null.
     */
    @Override
    public void onSuccess(HashMap hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "data");
        IKRemoteConfigValue iKRemoteConfigValue = (IKRemoteConfigValue) hashMap.get("config_show_onboard");
        String language = "";
        if (iKRemoteConfigValue != null) {
            String string = iKRemoteConfigValue.getString();
            if (string != null) {
                language = string;
            }
        }
        AppLanguageViewModel appLanguageViewModel = (AppLanguageViewModel) this.delegate;
        appLanguageViewModel.setOnboardConfigInfo(language);
    }

    /**
     * Valid only under manual flow control and for a positive count. The count is clamped so that
     * pendingRequests never exceeds Integer.MAX_VALUE: with pending at MAX-5 and i = 10, min is 5
     * and pending becomes MAX. Only the clamped amount is forwarded, outside the lock. Without an
     * inner controller the amount just accumulates in pendingRequests.
     */
    @Override
    public void request(int i) {
        StreamingAttempt attempt = (StreamingAttempt) this.delegate;
        Preconditions.checkState(!attempt.autoFlowControl, "Automatic flow control is enabled");
        Preconditions.checkArgument(i > 0, "Count must be > 0");
        int min;
        StreamController requestStreamController;
        synchronized (attempt.lock) {
            min = Math.min(Integer.MAX_VALUE - attempt.pendingRequests, i);
            attempt.pendingRequests += min;
            requestStreamController = attempt.innerController;
        }
        if (requestStreamController != null) {
            requestStreamController.request(min);
        }
    }

    /**
     * Only an IllegalArgumentException from the converter is rewrapped with the header name. The
     * converted value then goes through validateValue before it is returned.
     */
    @Override
    public CharSequence convertHeaderValue(CharSequence headerName, Object headerValue) {
        CharSequence converted;
        try {
            converted = (CharSequence) ((ConvertingHeaders) this.delegate).valueConverter.convertObject(headerValue);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Failed to convert object value for header '" + headerName + "'", e);
        }
        return HeaderValues.validateValue(converted);
    }
}
