/*
 * Defers work on a captured Play services Task. When type is 0, invoke hands the task to
 * RemoteConfigUpdateListener.processReceiver, and any other type hands it to
 * FcmTokenInitJob.getTokenResult. invoke returns whatever that call returns.
 */
package com.dortalor.android.datasourceadapter.suppliers;

import com.google.android.gms.tasks.Task;
import com.dortalor.sdk.ik_sdk.ad_load.FcmTokenInitJob;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigUpdateListener;

import kotlin.jvm.functions.Function0;

public final class TaskSupplier implements Function0 {
    public final int type;
    public final Task task;

    public TaskSupplier(Task task, int i) {
        this.type = i;
        this.task = task;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return RemoteConfigUpdateListener.processReceiver(this.task);
            default:
                return FcmTokenInitJob.getTokenResult(this.task);
        }
    }
}
