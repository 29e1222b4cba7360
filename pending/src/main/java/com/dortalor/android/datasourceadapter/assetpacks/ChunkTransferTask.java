/*
 * Sends one one-way binder call to the remote module service about a single chunk, identified by
 * session, module name, slice and chunk number, with accessMode choosing which call is made.
 * execute() copies the fields into locals, packs those four values into a Bundle, and writes the
 * string engine.a, that Bundle, a second Bundle from a.i() and a ServiceCallback binder into a
 * Parcel taken from the service proxy. The reply arrives later through that ServiceCallback, which
 * is built with canvasWidth, rather than through execute() itself.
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

public final class ChunkTransferTask extends RemoteTask {
    /**
     * Parameter names differ from the fields they fill: packId goes to centerY (sent as
     * session_id), tag to centerX (module_name), request to offsetY (slice_id), op to offsetX
     * (chunk_number) and taskFuture to canvasWidth. taskCompletion goes only to the RemoteTask
     * base and is kept apart from canvasWidth here.
     */
    public ChunkTransferTask(a taskController, TaskCompletionSource taskCompletion, int packId, String tag, String request, int op, TaskCompletionSource taskFuture, int accessMode) {
        super(taskCompletion);
        this.accessMode = accessMode;
        this.centerY = packId;
        this.centerX = tag;
        this.offsetY = request;
        this.offsetX = op;
        this.canvasWidth = taskFuture;
        this.engine = taskController;
    }

    public final a engine;
    public final TaskCompletionSource canvasWidth;
    public final int offsetX;
    public final int accessMode;
    public final String offsetY;
    public final int centerY;
    public final String centerX;

    @Override
    public final void execute() {
        a engine = this.engine;
        int centerY = this.centerY;
        String centerX = this.centerX;
        String offsetY = this.offsetY;
        int offsetX = this.offsetX;
        TaskCompletionSource canvasWidth = this.canvasWidth;
        // Mode 0 sends transaction 6 with a ServiceCallback of kind 2 and only logs a
        // RemoteException. Every other value sends transaction 11 with kind 1 and, on failure,
        // also fails canvasWidth with a wrapped RuntimeException.
        switch (this.accessMode) {
            case 0:

                try {
                    ModuleService orErrorResponse = engine.d_3.service;
                    String codeBlockNode = engine.a;
                    Bundle params = new Bundle();
                    params.putInt("session_id", centerY);
                    params.putString("module_name", centerX);
                    params.putString("slice_id", offsetY);
                    params.putInt("chunk_number", offsetX);

                    Bundle ref = a.i();
                    ServiceCallback versionedInputStreamClassLoader = new ServiceCallback(engine, canvasWidth, 2);
                    // The cast needs the service behind engine.d_3 to be a ModuleServiceProxy. Any
                    // other ModuleService throws ClassCastException, which this catch does not
                    // handle, before anything is sent.
                    BaseProxy callbackRegistryProvider = (ModuleServiceProxy) orErrorResponse;
                    Parcel data = callbackRegistryProvider.obtainData();
                    data.writeString(codeBlockNode);
                    int marker = ParcelHelper.initMarker;
                    // Each Bundle is preceded by a 1, the usual AIDL flag for a non-null
                    // Parcelable. The write order (string, flag, params, flag, second Bundle,
                    // binder) must match what the service reads back.
                    data.writeInt(1);
                    params.writeToParcel(data, 0);
                    data.writeInt(1);
                    ref.writeToParcel(data, 0);
                    data.writeStrongBinder(versionedInputStreamClassLoader);
                    // One-way, so execute() returns without waiting and no reply is read from the
                    // Parcel.
                    callbackRegistryProvider.transactOneway(6, data);
                } catch (RemoteException e) {
                    a.g.logException(e, "notifyChunkTransferred");
                }
                return;

            default:
                try {
                    ModuleService orErrorResponse = engine.d_3.service;
                    String codeBlockNode = engine.a;
                    Bundle params = new Bundle();
                    params.putInt("session_id", centerY);
                    params.putString("module_name", centerX);
                    params.putString("slice_id", offsetY);
                    params.putInt("chunk_number", offsetX);

                    Bundle ref = a.i();
                    ServiceCallback versionedInputStreamClassLoader = new ServiceCallback(engine, canvasWidth, 1);
                    BaseProxy callbackRegistryProvider2 = (ModuleServiceProxy) orErrorResponse;
                    Parcel data = callbackRegistryProvider2.obtainData();
                    data.writeString(codeBlockNode);
                    int marker = ParcelHelper.initMarker;
                    data.writeInt(1);
                    params.writeToParcel(data, 0);
                    data.writeInt(1);
                    ref.writeToParcel(data, 0);
                    data.writeStrongBinder(versionedInputStreamClassLoader);
                    callbackRegistryProvider2.transactOneway(11, data);
                } catch (RemoteException e) {
                    a.g.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", centerX, offsetY, offsetX, centerY);
                    // trySetException leaves canvasWidth unchanged if it was already completed, so
                    // a late failure here does not throw.
                    canvasWidth.trySetException(new RuntimeException(e));
                }
                return;
        }
    }
}
