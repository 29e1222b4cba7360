/*
 * Routes a touch on one of several views to behaviour chosen by kind, and target holds the object
 * that the branch casts and works on. Kinds 0, 2 and 3 act inline: a search view, a loading dialog
 * that can close on touch, and a tap toggle with a 300 ms window. The others pass the event to a
 * static handler. Each branch's return value tells Android whether the touch was consumed.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.dispatch.IoDispatcher;
import com.dortalor.android.datasourceadapter.gesture.TouchHandler;
import com.dortalor.android.datasourceadapter.lifecycle.CoroutineScopeBase;
import com.dortalor.android.datasourceadapter.lifecycle.ScopeFactory;
import com.dortalor.android.datasourceadapter.scheduling.DefaultDispatcher;
import com.dortalor.android.datasourceadapter.widget.ContainerHolder;
import com.dortalor.sdk.ik_sdk.interstitial.LoadingHideConditional;
import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;
import com.ortiz.touchview.TouchImageView;

// Piece of MultiTouchListener: its roles other than the PDF page (kind 1, in MultiTouchListener.java).
public final class MultiTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MultiTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                int i = SearchView.G;
                SearchView searchView = (SearchView) this.target;
                if (searchView.g()) {
                    searchView.f();
                }
                // Returns false whether or not f() ran, so the view's own touch handling still
                // runs.
                return false;
            case 2:
                IKSimpleDialogLoading loading = (IKSimpleDialogLoading) this.target;
                // Only with touchToDismiss on is the loading hidden and a coroutine launched in
                // the dialog's lifecycle scope on IoDispatcher.dispatcher, running
                // LoadingHideConditional for this dialog.
                if (loading.touchToDismiss) {
                    loading.hideLoading();
                    CoroutineScopeBase scope = ScopeFactory.lifecycleScope(loading);
                    // Reading the holder makes sure the dispatchers are initialized
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    kotlinx.coroutines.a.i(scope, IoDispatcher.dispatcher, new LoadingHideConditional(loading, null), 2);
                }
                // Returns true even when touchToDismiss is off, so the dialog view's own
                // onTouchEvent is skipped for every touch.
                return true;
            case 3:
                ContainerHolder containerHolder = (ContainerHolder) this.target;
                boolean recent = true;
                // Only ACTION_UP (1) toggles; down and move events pass through and return false.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - containerHolder.lastToggleTime;
                    // A negative gap (the clock moved back) or one over 300 ms clears toggleDirty
                    // before the toggle. For example, a last toggle at t=1000 and a lift at t=1200
                    // give 200, so toggleDirty keeps the value the previous toggle left; a lift at
                    // t=1400 gives 400 and resets it.
                    if (elapsed < 0 || elapsed > 300) {
                        recent = false;
                    }
                    if (!recent) {
                        containerHolder.toggleDirty = false;
                    }
                    containerHolder.toggle();
                    // The flag and the time are set after toggle(), so toggle() sees the value
                    // decided above.
                    containerHolder.toggleDirty = true;
                    containerHolder.lastToggleTime = System.currentTimeMillis();
                }
                return false;
            case 4:
                return CaptureImageFragment.onImageTouch((CaptureImageFragment) this.target, view, motionEvent);
            case 5:
                return TouchHandler.handleTouch((TouchHandler) this.target, view, motionEvent);
            default:
                // Any kind not listed above lands here, and target must then be a
                // ScaleGestureDetector.
                return CameraPreviewFragment.onZoomTouch((ScaleGestureDetector) this.target, view, motionEvent);
        }
    }
}
