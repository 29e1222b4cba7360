package com.dortalor.android.sdk.ik_log;

import android.os.IInterface;
import android.os.RemoteException;

import com.dortalor.sdk.ik_sdk.callback.IKSdkCallback;

/**
 * Binder contract for the logging connection. Each call can throw RemoteException if the other
 * process has gone away.
 */
public interface IKSdkConnectInterface extends IInterface {

    public static final String DESCRIPTOR = "com.dortalor.android.sdk.ik_log.IKSdkConnectInterface";

    void registerCallback(IKSdkCallback cb) throws RemoteException;

    void unregisterCallback(IKSdkCallback cb) throws RemoteException;

    void setIkLogLevel(String logLevel) throws RemoteException;

    String ikLogLevel() throws RemoteException;

    void sendData(String json) throws RemoteException;
}
