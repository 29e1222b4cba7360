/*
 * Relays the outcome of a Firebase Task<Boolean> to each IKFirebaseRemoteConfigListener held in
 * the owning ListenerList. On completion each listener receives the task, and then a coroutine on
 * the Default dispatcher saves through a ConfigSaver built from the same ListenerList. On failure
 * each listener receives only the exception, and nothing is saved. A listener that throws is
 * logged with Log.w and passed over.
 */
package com.dortalor.android.datasourceadapter.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.dortalor.android.datasourceadapter.remoteconfig.ListenerList;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.sdk.firebase_common.remoteconfig.ConfigSaver;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;

public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean>, OnFailureListener {
    public final ListenerList owner;

    public RemoteConfigCompleteListener(ListenerList listenerList) {
        this.owner = listenerList;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        ListenerList listenerList = this.owner;
        // The cast to ArrayList happens outside the try, so any other list type throws before any
        // listener is notified or any save is launched.
        Iterator it = ((ArrayList) listenerList.listeners).iterator();
        while (it.hasNext()) {
            // An exception from one listener is logged and the rest are still notified. One from
            // next() if the list changes mid-loop ends notification.
            try {
                IKFirebaseRemoteConfigListener iKFirebaseRemoteConfigListener = (IKFirebaseRemoteConfigListener) it.next();
                // A null task throws here, inside the outer try, so no listener is called, the
                // loop breaks, and the save below still launches.
                Objects.requireNonNull(task);
                try {
                    iKFirebaseRemoteConfigListener.onComplete(task);
                } catch (Exception listenerException) {
                    Log.w("RemoteConfigCompleteListener", "Listener failed in onComplete", listenerException);
                }
            } catch (Exception unused) {
                break;
            }
        }
        // Launched after the loop even when a listener threw, because the catches do not
        // return.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ConfigSaver(listenerList).save(continuation));
    }

    @Override
    public void onFailure(Exception exc) {
        // Same cast as in onComplete; a failure here propagates out of onFailure.
        ArrayList arrayList = (ArrayList) this.owner.listeners;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            try {
                IKFirebaseRemoteConfigListener iKFirebaseRemoteConfigListener = (IKFirebaseRemoteConfigListener) it.next();
                // A null exception ends the method through the outer catch before any listener is
                // called.
                Objects.requireNonNull(exc);
                try {
                    iKFirebaseRemoteConfigListener.onError(exc);
                } catch (Exception listenerException) {
                    Log.w("RemoteConfigCompleteListener", "Listener failed in onError", listenerException);
                }
            } catch (Exception unused) {
                return;
            }
        }
    }
}
