/*
 * Provides a p2 under the scheme google-c2p-experimental by forwarding to a
 * GoogleC2pChannelProvider built with that scheme. A URI is therefore handled only when its scheme
 * equals that exact string.
 */
package com.dortalor.android.datasourceadapter.ht;

import com.dortalor.android.datasourceadapter.dt.j2;
import com.dortalor.android.datasourceadapter.dt.o2;
import com.dortalor.android.datasourceadapter.dt.p2;

import java.net.URI;

public final class ExperimentalChannelProvider extends p2 {
    public final GoogleC2pChannelProvider delegate = new GoogleC2pChannelProvider("google-c2p-experimental");

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final String a() {
        return this.delegate.scheme;
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final o2 b(URI uri, j2 args) {
        return this.delegate.b(uri, args);
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final void d() {
        this.delegate.getClass();
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final int e() {
        this.delegate.getClass();
        // Returns the same constant 4 that GoogleC2pChannelProvider.e returns.
        return 4;
    }
}
