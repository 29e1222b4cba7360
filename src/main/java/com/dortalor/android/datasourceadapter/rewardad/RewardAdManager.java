/*
 * Starts rewarded-ad loading and showing as coroutines on the main dispatcher and keeps each
 * request's callback under a fresh random id. loadAd and showAd each store their callback, then
 * launch a task in the manager's own scope. The task gets the manager, the callback, the ad unit
 * id and the request id. bindLifecycle ties the manager to an Android Lifecycle by launching an
 * observer setup in that lifecycle's scope. destroy clears both callback maps and cancels both
 * scopes.
 */
package com.dortalor.android.datasourceadapter.rewardad;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.db.AdRepository;
import com.dortalor.sdk.ik_sdk.reward.LoadRewardAdTask;
import com.dortalor.sdk.ik_sdk.reward.ShowAdLambdaKt;
import com.dortalor.sdk.ik_sdk.reward.LoadAdLambda;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class RewardAdManager {

    public static final int $stable;
    /**
     * Null until bindLifecycle runs; destroy cancels it only when it has been set.
     */
    public CoroutineScope lifecycleJob;
    public final CoroutineScope scope;
    /**
     * Maps each load request id to its callback; a listener passed twice gets two entries, since
     * every call makes a new id.
     */
    public final LinkedHashMap<String, AdLoadCallback> loadedAds = new LinkedHashMap();
    public final LinkedHashMap<String, RewardedAdCallback> shownAds = new LinkedHashMap();
    /**
     * Resolves AdRepository.INSTANCE on first access, not when the manager is created.
     */
    public final Lazy<AdRepository> lazyHolder = LazyKt.lazy(() -> AdRepository.INSTANCE);

    static {
        $stable = 0;
    }

    public RewardAdManager() {
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    public static final void log(RewardAdManager manager, String event, Function0 message) {
        manager.getClass();
        // The message lambda runs only when the logger calls the outer lambda; for example, event
        // "loadAd" with message "start" gives "loadAd: start" under the "IKRewardAd" tag.
        AdLogger.log("IKRewardAd", () -> event + ": " + message.invoke());
    }

    public final void bindLifecycle(Lifecycle life) {
        Intrinsics.checkNotNullParameter(life, "life");
        // Stores the lifecycle's scope so destroy can cancel it later; the next line fetches the
        // same scope again to launch into.
        this.lifecycleJob = LifecycleKt.getCoroutineScope(life);
        CoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(life);
        // Starts the observer registration in the lifecycle scope, combining a fresh job with the
        // main dispatcher; the observer destroys this manager with the lifecycle.
        BuildersKt.launch(lifecycleScope, JobKt.Job(null).plus(Dispatchers.getMain()), CoroutineStart.DEFAULT, (launched, continuation) -> {
            new LoadAdLambda(life, this).load();
            return Unit.INSTANCE;
        });
    }

    public final void destroy() {
        // Maps are cleared before cancelling, so callbacks are dropped even if cancellation
        // throws.
        this.loadedAds.clear();
        this.shownAds.clear();
        try {
            CoroutineScope coroutineScopeBase = this.lifecycleJob;
            if (coroutineScopeBase != null) {
                CoroutineScopeKt.cancel(coroutineScopeBase, null);
            }
            CoroutineScopeKt.cancel(this.scope, null);
        } catch (Throwable error) {
            // Any Throwable from cancelling is wrapped in a failure result and discarded, so
            // destroy always returns normally.
            ResultKt.createFailure(error);
        }
    }

    public final void loadAd(String adsUnitId, AdLoadCallback listener) {
        log(this, "loadAd", () -> "start");
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
        // The callback is stored before the launch, so it is already registered under requestId
        // when the load task starts.
        this.loadedAds.put(requestId, listener);
        CoroutineScope adScope = this.scope;
        Intrinsics.checkNotNullParameter(adScope, "<this>");
        BuildersKt.launch(adScope, JobKt.Job(null), CoroutineStart.DEFAULT,
                (launched, continuation) -> new LoadRewardAdTask(this, listener, adsUnitId, requestId).run(continuation));
    }

    public final void showAd(FragmentActivity activity, String adsUnitId, RewardedAdCallback rewardedAdCallback) {
        log(this, "showAd", () -> "start");
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
        this.shownAds.put(requestId, rewardedAdCallback);
        // The task gets only a weak reference, which may be cleared if the activity is collected
        // before the ad is shown.
        WeakReference<android.app.Activity> weakReference = new WeakReference<>(activity);
        CoroutineScope adScope = this.scope;
        Intrinsics.checkNotNullParameter(adScope, "<this>");
        BuildersKt.launch(adScope, JobKt.Job(null), CoroutineStart.DEFAULT,
                (launched, continuation) -> ShowAdLambdaKt.showAd(this, rewardedAdCallback, weakReference, adsUnitId, requestId, continuation));
    }
}
