package com.dortalor.sdk.ik_sdk.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.dortalor.sdk.ik_sdk.ad_load.IpcCallback;

/**
 * The calls the SDK makes on the bound log service; {@link ConnectProxy} sends each as one Binder
 * transaction.
 */
public interface ConnectInterface extends IInterface {
    String fetchConnectInfo() throws RemoteException;

    void registerCallback(IpcCallback callback) throws RemoteException;

    void notifyEvent(String arg) throws RemoteException;
}
