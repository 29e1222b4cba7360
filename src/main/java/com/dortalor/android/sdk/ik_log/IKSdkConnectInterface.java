/*
 * Binder interface for cross-process calls. It registers and unregisters IpcCallback listeners,
 * reads and sets a log level held as a string, and sends JSON data; every method may throw
 * RemoteException.
 */
package com.dortalor.android.sdk.ik_log;

import android.os.IInterface;
import android.os.RemoteException;

import com.dortalor.sdk.ik_sdk.ad_load.IpcCallback;

public interface IKSdkConnectInterface extends IInterface {

    public static final String DESCRIPTOR = "com.dortalor.android.sdk.ik_log.IKSdkConnectInterface";

    void registerCallback(IpcCallback cb) throws RemoteException;

    void unregisterCallback(IpcCallback cb) throws RemoteException;

    void setIkLogLevel(String logLevel) throws RemoteException;

    String ikLogLevel() throws RemoteException;

    void sendData(String json) throws RemoteException;
}
