/*
 * Tracks ad load requests and full-screen ad displays for one lifecycle owner and hands the actual
 * loading and showing to the shared AdLoader2 instance. Each request stores its caller's callback
 * in a map under a fresh random UUID key and builds its listener from this manager and that key.
 * bindLifecycle, which the Lifecycle constructor calls, stores the coroutine scope that release
 * later needs for its main-thread cleanup. release clears both callback maps and drops the
 * session's scope, action and view references.
 */
package com.dortalor.android.datasourceadapter.ads3;

import android.app.Activity;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.callback.BaseAction;
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.sdk.activity.IkmInterAdH5View;
import com.dortalor.sdk.ik_sdk.ads4.AdLoadCoroutineListener;
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2;
import com.dortalor.sdk.ik_sdk.ads4.CoroutineAdCallback;
import com.dortalor.sdk.ik_sdk.ads4.LifecycleDisposer;
import com.dortalor.sdk.ik_sdk.ads4.PendingLoadListener;
import com.dortalor.sdk.ik_sdk.ads4.PendingShowListener;
import com.dortalor.sdk.ik_sdk.interstitial.InterstitialAdDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class AdSessionManager {
    /**
     * Maps a random UUID string to the AdLoadCallback from requestAd; within this class, entries
     * are cleared only all at once by release.
     */
    public final LinkedHashMap pendingAdCallbacks;
    /**
     * Maps a random UUID string to the FullScreenAdCallback from showScreenAd or showExitAppAd;
     * each call adds one entry, and release clears them all.
     */
    public final LinkedHashMap pendingScreenCallbacks;
    /**
     * Coroutine scope of the bound Lifecycle; it is null before bindLifecycle and after release,
     * and while it is null, release skips its main-thread cleanup.
     */
    public CoroutineScope job;
    /**
     * Last action passed to showScreenAd, also forwarded to AdLoader2.showAd; showExitAppAd leaves
     * it unchanged.
     */
    public BaseAction callback;
    public InterstitialAdDialog interAdListener;
    public IkmInterAdH5View h5View;
    public boolean isLoading;
    public boolean isEnabled;
    public boolean isReady;

    public AdSessionManager() {
        this.pendingAdCallbacks = new LinkedHashMap();
        this.pendingScreenCallbacks = new LinkedHashMap();
        // Only isEnabled starts true; the other two flags keep Java's default of false.
        this.isEnabled = true;
    }

    public AdSessionManager(Lifecycle life) {
        this();
        Intrinsics.checkNotNullParameter(life, "life");
        bindLifecycle(life);
    }

    public final void bindLifecycle(Lifecycle life) {
        Intrinsics.checkNotNullParameter(life, "life");
        // Stored for release; a second lookup on the same lifecycle supplies the scope for the
        // launch below.
        this.job = LifecycleKt.getCoroutineScope(life);
        CoroutineScope scope = LifecycleKt.getCoroutineScope(life);
        // Observers are added on the main thread; the disposer releases this manager when the
        // lifecycle is destroyed.
        BuildersKt.launch(scope, JobKt.Job(null).plus(Dispatchers.getMain()), CoroutineStart.DEFAULT, (launched, continuation) -> {
            life.addObserver(new LifecycleDisposer(this, life));
            return Unit.INSTANCE;
        });
    }

    public final void showScreenAd(androidx.fragment.app.FragmentActivity activity, String screenName, FullScreenAdCallback callback, BaseAction action) {
        Intrinsics.checkNotNullParameter(screenName, "screen");
        // A fresh key per call means repeated calls for the same screen add separate entries
        // instead of replacing one.
        String key = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        this.pendingScreenCallbacks.put(key, callback);
        this.callback = action;
        // The weak reference is read back at once while the activity parameter still holds the
        // object, so activity2 is the passed activity, or null if null was passed.
        Reference activityRef = new WeakReference(activity);
        AdLoader2 adLoader = AdLoader2.getInstance();
        Activity activity2 = (Activity) activityRef.get();
        PendingShowListener interCallback = new PendingShowListener(this, key);
        // getClass throws NullPointerException before showAd runs if getInstance returned null.
        adLoader.getClass();
        adLoader.showAd(activity2, screenName, new CoroutineAdCallback(interCallback), true, this.callback);
    }

    public final void release() {
        this.pendingAdCallbacks.clear();
        this.pendingScreenCallbacks.clear();
        // Copied to a local before job is set to null below, so the launch still has a scope to
        // run in.
        CoroutineScope currentJob = this.job;
        if (currentJob != null) {
            // The view fields are reset on the main dispatcher; interAdListener is read when the
            // block runs, not when release is called.
            BuildersKt.launch(currentJob, Dispatchers.getMain(), CoroutineStart.DEFAULT, (launched, continuation) -> {
                this.h5View = null;
                if (this.interAdListener != null) {
                    this.interAdListener.dismissSafely();
                }
                this.interAdListener = null;
                return Unit.INSTANCE;
            });
        }
        // These two are cleared at once on the calling thread, possibly before the launched block
        // has run.
        this.job = null;
        this.callback = null;
    }

    public final void requestAd(String screenName, AdLoadCallback callback) {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        this.pendingAdCallbacks.put(string, callback);
        AdLoader2 adManager = AdLoader2.getInstance();
        PendingLoadListener listener = new PendingLoadListener(this, string);
        adManager.getClass();
        adManager.loadAd(screenName, new AdLoadCoroutineListener(listener));
    }

    public final void showExitAppAd(androidx.fragment.app.FragmentActivity activity, FullScreenAdCallback callback) {
        String key = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        this.pendingScreenCallbacks.put(key, callback);
        Reference activityRef = new WeakReference(activity);
        AdLoader2 adLoader = AdLoader2.getInstance();
        Activity activity2 = (Activity) activityRef.get();
        PendingShowListener showListener = new PendingShowListener(this, key);
        adLoader.getClass();
        // Uses the fixed screen name "exit_app" and passes a null action, where showScreenAd
        // passes this.callback.
        adLoader.showAd(activity2, "exit_app", new CoroutineAdCallback(showListener), true, null);
    }
}
