package com.dortalor.sdk.ik_sdk.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A callback object that lives in this process and is handed to the bound service as a Binder. */
public abstract class IpcBinderBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
