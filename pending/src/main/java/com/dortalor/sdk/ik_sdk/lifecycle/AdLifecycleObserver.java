package com.dortalor.sdk.ik_sdk.lifecycle;

import com.dortalor.android.datasourceadapter.c3.e;
import com.dortalor.android.datasourceadapter.c3.p;
import com.dortalor.android.datasourceadapter.c3.r0;
import com.dortalor.android.datasourceadapter.c3.u;
import com.dortalor.android.datasourceadapter.o00.h0;
import com.dortalor.android.datasourceadapter.o00.z;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.android.datasourceadapter.v00.c;
import com.dortalor.sdk.ik_sdk.app.BackgroundLaunchBlock;
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils;
import com.dortalor.sdk.ik_sdk.app.LifecycleCallback;
import com.dortalor.sdk.ik_sdk.app.LifecycleState;
import com.dortalor.sdk.ik_sdk.app.MainLaunchBlock;
import com.dortalor.sdk.ik_sdk.app.RestartBlock;
import com.dortalor.sdk.ik_sdk.app.StartBlock;
import com.dortalor.sdk.ik_sdk.app.StopBlock;

/**
 * Launches coroutine blocks on owner events: StartBlock on every start, RestartBlock on every
 * start after the first, and StopBlock on stop. Destroy sets LifecycleState inactive.
 */
public final class AdLifecycleObserver implements e {
    
    /**
     * Per instance and never reset, so a new observer treats its first start as fresh rather than
     * as a restart.
     */
    public boolean started = false;

    public AdLifecycleObserver(LifecycleCallback callback) {
        f.e(callback, "callback");
    }

    @Override
    public void onStart(u owner) {
        f.e(owner, "owner");

        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        // StartBlock is launched before the started check, so it runs on every start, including
        // the first.
        kotlinx.coroutines.a.i(r0.f(owner), z.d(), new MainLaunchBlock(new StartBlock(null), null), 2);

        // The first start only marks the observer as started; later starts run the restart block.
        if (!this.started) {
            this.started = true;
        } else {
            kotlinx.coroutines.a.i(r0.f(owner), z.d(), new MainLaunchBlock(new RestartBlock(null), null), 2);
        }
    }

    @Override
    public void onResume(u owner) {
        f.e(owner, "owner");
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
    }

    @Override
    public void onCreate(u owner) {
        f.e(owner, "owner");
    }

    @Override
    public void onPause(u owner) {
        f.e(owner, "owner");
    }

    @Override
    public void onStop(u owner) {
        f.e(owner, "owner");
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        // The state is updated synchronously before the stop block is launched, so the update does
        // not wait on the coroutine.
        LifecycleState.onStopped();

        // Runs the stop block with the h0.b dispatcher added to the launch context.
        p scope = r0.f(owner);
        c dispatcher = h0.b;
        StopBlock block = new StopBlock(null);
        f.e(dispatcher, "dispatcher");
        kotlinx.coroutines.a.i(scope, com.dortalor.android.datasourceadapter.m2.a.w(z.d(), dispatcher), new BackgroundLaunchBlock(block, null), 2);
    }

    @Override
    public void onDestroy(u owner) {
        f.e(owner, "owner");
        // Only LifecycleState changes here; started keeps its value.
        LifecycleState.setActive(false);
    }
}
