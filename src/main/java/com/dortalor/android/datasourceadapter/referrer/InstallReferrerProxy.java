/*
 * Client-side binder proxy: getInstallReferrer writes a Bundle into a request Parcel, runs
 * transaction 1 on the remote IBinder and reads the reply Bundle back, recycling both Parcels.
 */
package com.dortalor.android.datasourceadapter.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dortalor.android.datasourceadapter.referrer2.ReferrerConstants;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {

    public final IBinder remote;

    public InstallReferrerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int referrerValue = ReferrerConstants.VALUE;
        // Writing 1 marks the Bundle as non-null; the reply uses the same flag.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e2) {
            // The normal recycle after the try is skipped on this path, so the reply is freed
            // here; finally frees the request on every path.
            obtain2.recycle();
            throw e2;
        } finally {
            obtain.recycle();
        }
        // A 0 flag means the service sent no Bundle, so null is returned.
        Bundle bundle2 = (Bundle) (obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null);
        obtain2.recycle();
        return bundle2;
    }

}
