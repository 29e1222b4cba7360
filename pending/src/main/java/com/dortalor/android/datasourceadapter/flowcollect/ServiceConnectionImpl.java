/*
 * A ServiceConnection whose kind, fixed at construction, picks the owner type its callbacks feed.
 * Kind 0 serves an InvalidationTracker. On connect it gets an InvalidationService, either the
 * in-process object or a proxy over the binder, stores it on the tracker, and registers the
 * tracker's refresh callback under the tracker's name to get a client id. On disconnect it clears
 * the stored service. The other kinds pass a message with the component name to a member of the
 * owner, then post a runnable built from this connection.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final int kind;

    /**
     * Typed as Object because each kind casts it to a different class. An owner that does not
     * match the kind fails with ClassCastException on the first callback.
     */
    public final Object owner;

    public ServiceConnectionImpl(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder service) {

        final Object object = this.owner;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                // Touches the stub class; the value itself is not used.
                int stubMarker = InvalidationServiceStub.marker;
                // queryLocalInterface returns the service object itself when the binder lives in
                // this process. Otherwise a proxy is built that sends calls across the binder.
                IInterface localInterface = service.queryLocalInterface(InvalidationService.DESCRIPTOR);
                InvalidationService invalidationService;
                if (localInterface != null && localInterface instanceof InvalidationService) {
                    invalidationService = (InvalidationService) localInterface;
                } else {
                    InvalidationServiceProxy proxy = new InvalidationServiceProxy();
                    invalidationService = proxy;
                    proxy.remote = service;
                }
                InvalidationTracker invalidationTracker = (InvalidationTracker) object;
                // The service is stored before registering, so the tracker holds it even if
                // registration fails.
                invalidationTracker.service = invalidationService;
                try {
                    // The returned id becomes clientId. On RemoteException the failure is only
                    // logged, and clientId keeps its previous value, which is 0 for a new tracker.
                    invalidationTracker.clientId = invalidationService.registerCallback(invalidationTracker.refreshRunnable, invalidationTracker.name);
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }

                break;
            }
            // The binder is not used here. It goes into a runnable that is posted, so the handling
            // happens later rather than inside this callback.
            case 1: {
                ((com.dortalor.android.datasourceadapter.qg.o) object).b.c("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((com.dortalor.android.datasourceadapter.qg.o) object).a().post(new com.dortalor.android.datasourceadapter.qg.n(this, service));

                break;
            }
            case 2: {
                ((com.dortalor.android.datasourceadapter.sg.q) object).b.d("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((com.dortalor.android.datasourceadapter.sg.q) object).a().post(new com.dortalor.android.datasourceadapter.rg.i(this, service));

                break;
            }
            default: {
                ((com.dortalor.android.datasourceadapter.yg.g) object).b.b("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((com.dortalor.android.datasourceadapter.yg.g) object).a().post(new com.dortalor.android.datasourceadapter.xg.b(this, service));

                break;
            }
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName name) {

        final Object object = this.owner;

        switch (kind) {
            case 0: {
                // Only the stored service is dropped; clientId keeps its last value.
                Intrinsics.checkNotNullParameter(name, "name");
                ((InvalidationTracker) object).service = null;

                break;
            }
            // The posted runnable gets this connection and the value 1. No binder is passed
            // because the connection is gone.
            case 1: {
                ((com.dortalor.android.datasourceadapter.qg.o) object).b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((com.dortalor.android.datasourceadapter.qg.o) object).a().post(new com.dortalor.android.datasourceadapter.qg.m(this, 1));

                break;
            }
            case 2: {
                ((com.dortalor.android.datasourceadapter.sg.q) object).b.d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((com.dortalor.android.datasourceadapter.sg.q) object).a().post(new com.dortalor.android.datasourceadapter.sg.p(this, 1));

                break;
            }
            default: {
                ((com.dortalor.android.datasourceadapter.yg.g) object).b.b("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((com.dortalor.android.datasourceadapter.yg.g) object).a().post(new com.dortalor.android.datasourceadapter.yg.f(this, 1));

                break;
            }
        }
    }
}
