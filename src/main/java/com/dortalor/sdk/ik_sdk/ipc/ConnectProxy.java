/*
 * Client-side Binder proxy for a remote connection interface. Each method writes the interface
 * token and its arguments into a parcel, makes a transact call on the remote binder that waits for
 * the reply, and rethrows any exception the remote side wrote back. The finally blocks recycle
 * both parcels whether or not the call throws.
 */
package com.dortalor.sdk.ik_sdk.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dortalor.sdk.ik_sdk.ad_load.IpcCallback;

public final class ConnectProxy implements ConnectInterface {
    public final IBinder remote;

    public ConnectProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String fetchConnectInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
            // The transaction code must match what the remote stub expects; flags 0 makes the
            // thread wait for the reply.
            remote.transact(1, data, reply, 0);
            reply.readException();
            // readException comes first, so a remote failure throws here before any string is
            // read; the string read may be null.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerCallback(IpcCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
            // The callback's binder is written so the remote process can call back into it.
            data.writeStrongInterface(callback);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void notifyEvent(String arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
            // The argument is written after the token, in the order the remote side reads it.
            data.writeString(arg);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
