/*
 * Removes a client from the owning MultiInstanceInvalidationService's client-name map when that
 * client's process dies. The Integer cookie given at registration is the key.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.jvm.internal.Intrinsics;

public final class ClientCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override // android.os.RemoteCallbackList
    public void onCallbackDied(IInterface callback, Object cookie) {
        // The callback is cast to InvalidationCallback, so a callback of another interface type
        // fails here with ClassCastException.
        Intrinsics.checkNotNullParameter((InvalidationCallback) callback, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
