package com.dortalor.android.datasourceadapter.rewardad;

import androidx.fragment.app.p;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback;
import com.dortalor.android.datasourceadapter.contexts.Coroutines;
import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.coroutines.Dispatchers;
import com.dortalor.android.datasourceadapter.deferred.KeyedTask;
import com.dortalor.android.datasourceadapter.dispatchers.DefaultDispatcher;
import com.dortalor.android.datasourceadapter.intrinsics.Intrinsics;
import com.dortalor.android.datasourceadapter.lambdas.IndexedLambda;
import com.dortalor.android.datasourceadapter.lazy.LazyHolder;
import com.dortalor.android.datasourceadapter.lifecycle.CoroutineScopeBase;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleHolder;
import com.dortalor.android.datasourceadapter.scope.CoroutineContextScope;
import com.dortalor.android.datasourceadapter.scope.IoDispatcher;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;
import com.dortalor.sdk.ik_sdk.reward.LoadAdLambda;
import com.dortalor.sdk.ik_sdk.reward.LoadRewardAdTask;
import com.dortalor.sdk.ik_sdk.reward.RewardAdCompanion;
import com.dortalor.sdk.ik_sdk.reward.ShowAdLambda;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.b;
import kotlin.jvm.functions.Function0;

/**
 * Each load or show request gets its own random id and callback entry. The work is launched on
 * this manager's scope.
 */
public final class RewardAdManager {

    public static final int $stable;
    public CoroutineScopeBase lifecycleJob;
    public final CoroutineContextScope scope;
    /**
     * Keyed by request id. In this class, entries are removed only by destroy(), which clears both
     * maps.
     */
    public final LinkedHashMap<String, AdLoadCallback> loadedAds = new LinkedHashMap();
    public final LinkedHashMap<String, RewardedAdCallback> shownAds = new LinkedHashMap();
    public final LazyHolder lazyHolder = kotlin.a.b(new IndexedLambda(19));

    static {
        $stable = 0;
        new RewardAdCompanion();
    }

    public RewardAdManager() {
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        this.scope = Dispatchers.createScope(IoDispatcher.dispatcher);
    }

    public static final void log(RewardAdManager manager, String event, Function0 message) {
        // Fails with NullPointerException when the manager is null, before anything is logged.
        manager.getClass();
        AdLogger.log("IKRewardAd", new KeyedTask(event, 8, message));
    }

    public final void bindLifecycle(LifecycleHolder life) {
        Intrinsics.checkNotNullParameter(life, "life");
        // Stored so destroy() can cancel it. It stays null until bindLifecycle is called.
        this.lifecycleJob = androidx.lifecycle.a.b(life);
        CoroutineScopeBase lifecycleScope = androidx.lifecycle.a.b(life);
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        kotlinx.coroutines.android.a dispatcher = IoDispatcher.dispatcher;
        LoadAdLambda loadAdLambda = new LoadAdLambda(life, this, null);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // Starts the load lambda in the lifecycle scope, combining a fresh job with the IO
        // dispatcher.
        kotlinx.coroutines.a.i(lifecycleScope, Coroutines.plus(Dispatchers.newJob(), dispatcher), new WrapperLambda(loadAdLambda, null), 2);
    }

    public final void destroy() {
        this.loadedAds.clear();
        this.shownAds.clear();
        // A Throwable from either cancellation is caught here and handed to b.a.
        try {
            CoroutineScopeBase coroutineScopeBase = this.lifecycleJob;
            if (coroutineScopeBase != null) {
                // Skipped when bindLifecycle was never called.
                Dispatchers.cancel(coroutineScopeBase, null);
            }
            // The manager's own scope is cancelled even when no lifecycle was bound.
            Dispatchers.cancel(this.scope, null);
        } catch (Throwable error) {
            b.a(error);
        }
    }

    public final void loadAd(String adsUnitId, AdLoadCallback listener) {
        IndexedLambda message = new IndexedLambda(21);
        AdLogger.log("IKRewardAd", new KeyedTask("loadAd", 8, message));
        // A new id per call keeps callbacks separate when several requests target the same ad
        // unit.
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
        // Registered before the launch so the task can look the listener up by requestId.
        this.loadedAds.put(requestId, listener);
        LoadRewardAdTask loadRewardAdTask = new LoadRewardAdTask(this, listener, adsUnitId, requestId, null);
        CoroutineContextScope adScope = this.scope;
        Intrinsics.checkNotNullParameter(adScope, "<this>");
        kotlinx.coroutines.a.i(adScope, Dispatchers.newJob(), new DelegatingLambda(loadRewardAdTask, null), 2);
    }

    public final void showAd(p activity, String adsUnitId, RewardedAdCallback rewardedAdCallback) {
        IndexedLambda message = new IndexedLambda(20);
        AdLogger.log("IKRewardAd", new KeyedTask("showAd", 8, message));
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
        this.shownAds.put(requestId, rewardedAdCallback);
        // A weak reference, so a pending show does not keep the activity reachable.
        WeakReference<p> weakReference = new WeakReference<>(activity);
        ShowAdLambda showAdLambda = new ShowAdLambda(this, rewardedAdCallback, weakReference, adsUnitId, requestId, null);
        CoroutineContextScope adScope = this.scope;
        Intrinsics.checkNotNullParameter(adScope, "<this>");
        kotlinx.coroutines.a.i(adScope, Dispatchers.newJob(), new DelegatingLambda(showAdLambda, null), 2);
    }
}
