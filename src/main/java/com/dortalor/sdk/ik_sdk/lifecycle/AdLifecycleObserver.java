/*
 * Drives app-level blocks from an androidx lifecycle owner's start, stop and destroy events. Each
 * start launches StartBlock through MainLaunchBlock on the owner's lifecycle scope, and every
 * start after the first also launches RestartBlock. A stop first calls LifecycleState.onStopped,
 * then launches StopBlock through BackgroundLaunchBlock on the IO dispatcher. Destroy marks
 * LifecycleState inactive, and create, resume and pause only null-check the owner.
 */
package com.dortalor.sdk.ik_sdk.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import com.dortalor.sdk.ik_sdk.app.BackgroundLaunchBlock;
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils;
import com.dortalor.sdk.ik_sdk.app.LifecycleCallback;
import com.dortalor.sdk.ik_sdk.app.LifecycleState;
import com.dortalor.sdk.ik_sdk.app.MainLaunchBlock;
import com.dortalor.sdk.ik_sdk.app.RestartBlock;
import com.dortalor.sdk.ik_sdk.app.StartBlock;
import com.dortalor.sdk.ik_sdk.app.StopBlock;

public final class AdLifecycleObserver implements DefaultLifecycleObserver {
    
    /**
     * The flag is per instance and never reset by this class, so after the first start every later
     * start, such as one following a stop, runs the restart block.
     */
    public boolean started = false;

    /**
     * The callback is null-checked but not stored, so nothing here ever invokes it.
     */
    public AdLifecycleObserver(LifecycleCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        // Passing a fresh SupervisorJob makes it the coroutine's parent instead of the scope's
        // job, so cancelling the lifecycle scope does not cancel this work.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new MainLaunchBlock(new StartBlock(null), null));

        // The first start only marks the observer as started; later starts run the restart block.
        if (!this.started) {
            this.started = true;
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new MainLaunchBlock(new RestartBlock(null), null));
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        // This is called synchronously before the stop block is launched, so it has finished
        // before any of that block's work starts.
        LifecycleState.onStopped();

        // Runs the stop block with the IO dispatcher added to the launch context.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        StopBlock block = new StopBlock(null);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // The IO dispatcher element replaces the scope's own dispatcher for this launch. As with
        // start, the new SupervisorJob detaches the work from the scope's cancellation.
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null).plus(dispatcher), CoroutineStart.DEFAULT, new BackgroundLaunchBlock(block, null));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Nothing in this class sets it back to true.
        LifecycleState.setActive(false);
    }
}
