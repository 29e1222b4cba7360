/*
 * Reports completion of a module in a session to the remote module service through a one-way call
 * with code 7. It sends session_id and module_name in a Bundle, together with the string
 * packManager.a, a Bundle from a.i() and an AdUnitInfo binder built from the same session, module,
 * chunkCount and callback. A RemoteException is only logged, and callback is not completed here.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.a;
import com.dortalor.android.datasourceadapter.playcore.BaseProxy;
import com.dortalor.android.datasourceadapter.playcore.ModuleService;
import com.dortalor.android.datasourceadapter.playcore.ModuleServiceProxy;
import com.dortalor.android.datasourceadapter.playcore.ParcelHelper;
import com.dortalor.android.datasourceadapter.playcore.RemoteTask;

public final class NotifyModuleTask extends RemoteTask {
    public final a packManager;
    /**
     * Not put into the Bundle; it reaches the service side only through the AdUnitInfo binder.
     */
    public final int chunkCount;
    public final TaskCompletionSource callback;
    public final int sessionId;

    public final String moduleName;

    /**
     * completionSource goes to the RemoteTask base, while callback is handed on to the AdUnitInfo
     * binder.
     */
    public NotifyModuleTask(a taskEngine, TaskCompletionSource completionSource, int sessionId, String moduleName, TaskCompletionSource callback, int chunkCount) {
        super(completionSource);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.chunkCount = chunkCount;
        this.packManager = taskEngine;
    }

    @Override
    public final void execute() {
        try {
            ModuleService serviceRegistry = this.packManager.d_3.service;
            String databaseLink = packManager.a;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle params = new Bundle();
            params.putInt("session_id", sessionId);
            params.putString("module_name", moduleName);

            Bundle bundle = a.i();
            AdUnitInfo webView = new AdUnitInfo(this.packManager, callback, this.sessionId, this.moduleName, chunkCount);
            BaseProxy proxy = (ModuleServiceProxy) serviceRegistry;
            Parcel parcel = proxy.obtainData();
            parcel.writeString(databaseLink);
            int marker = ParcelHelper.initMarker;
            // The 1 before each Bundle is the AIDL non-null flag. The order (string, flag, params,
            // flag, second Bundle, binder) must match what the service reads.
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(webView);
            proxy.transactOneway(7, parcel);
        } catch (RemoteException e) {
            a.g.logException(e, "notifyModuleCompleted");
        }
    }
}
