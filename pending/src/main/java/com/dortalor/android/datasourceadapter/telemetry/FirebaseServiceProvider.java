/*
 * Provider whose get method returns one of eleven objects, chosen by the kind fixed at
 * construction. Case 0 builds a new single-thread scheduled executor and case 4 returns an empty
 * set. The other cases forward to static methods on GaugeManager, RemoteConfigComponent,
 * ExecutorsRegistrar and FirebaseMessaging. Nothing is cached, so each get call runs its branch
 * again.
 */
package com.dortalor.android.datasourceadapter.telemetry;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class FirebaseServiceProvider implements Provider {
    public final int kind;

    public FirebaseServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Executors.newSingleThreadScheduledExecutor();
            case 1:
                return GaugeManager.c();
            case 2:
                return GaugeManager.b();
            case 3:
                return RemoteConfigComponent.a();
            case 4:
                return Collections.emptySet();
            case 5:
                return ExecutorsRegistrar.f();
            case 6:
                return ExecutorsRegistrar.c();
            case 7:
                return ExecutorsRegistrar.h();
            case 8:
                return ExecutorsRegistrar.b();
            case 9:
                return FirebaseMessaging.k();
            // Kind 10 and any value outside 0 to 9 end up here.
            default:
                return FirebaseMessaging.h();
        }
    }
}
