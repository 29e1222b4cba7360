/*
 * Asks the remote module service, in one one-way call with code 12, for the states of the named
 * packs. execute() passes packNames through a.m and extras through a.l. It then writes the string
 * manager.a, the resulting list, the Bundle and a PackStatesCallback binder built from taskSource,
 * manager.b, manager.c and the PackStateTracker. A RemoteException is logged with the pack list
 * and fails taskSource.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a;
import com.dortalor.android.datasourceadapter.playcore.BaseProxy;
import com.dortalor.android.datasourceadapter.playcore.ModuleServiceProxy;
import com.dortalor.android.datasourceadapter.playcore.ParcelHelper;
import com.dortalor.android.datasourceadapter.playcore.RemoteTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GetPackStatesTask extends RemoteTask {

    public final HashMap extras;

    public final List packNames;

    public final a packManager;

    public final PackStateTracker callback;

    public final TaskCompletionSource taskSource;

    /**
     * The first completion source goes to the RemoteTask base. The second is kept as taskSource,
     * which the callback receives and the error path fails.
     */
    public GetPackStatesTask(a packManager, TaskCompletionSource taskSource, List packNames, HashMap extras, TaskCompletionSource taskSource2, PackStateTracker callback) {
        super(taskSource);
        this.packNames = packNames;
        this.extras = extras;
        this.taskSource = taskSource2;
        this.callback = callback;
        this.packManager = packManager;
    }

    @Override
    public final void execute() {
        TaskCompletionSource taskCompletion = this.taskSource;
        a manager = this.packManager;
        List list = packNames;
        ArrayList arrayList = a.m(list);

        try {
            BaseProxy proxy = (ModuleServiceProxy) manager.d_3.service;
            String packageName = manager.a;

            Bundle bundle = a.l(extras);

            PackStatesCallback statesCallback = new PackStatesCallback(manager, taskCompletion, manager.b, manager.c, callback);

            Parcel out = proxy.obtainData();
            out.writeString(packageName);
            // writeTypedList writes its own element count (or -1 for null), so unlike the Bundle
            // the list needs no leading flag; its elements must be Parcelable.
            out.writeTypedList(arrayList);
            int marker = ParcelHelper.initMarker;
            out.writeInt(1);
            bundle.writeToParcel(out, 0);
            out.writeStrongBinder(statesCallback);

            proxy.transactOneway(12, out);
        } catch (RemoteException remoteException) {
            a.g.logException(remoteException, "getPackStates(%s)", list);

            taskCompletion.trySetException(new RuntimeException(remoteException));
        }
    }
}
