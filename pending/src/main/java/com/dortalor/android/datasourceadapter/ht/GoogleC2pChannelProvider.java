/*
 * Supplies a p2 for URIs whose scheme equals a configured string, with google-c2p as the default.
 * For a matching URI, b builds a new io.grpc.googleapis.a from the URI, the j2 arguments, n1.p, a
 * fresh Random, a new ChannelConfig and the q2 taken from r2.a(). For any other scheme, b returns
 * null. Meanwhile, c reports InetSocketAddress as the single address type, and e returns 4.
 */
package com.dortalor.android.datasourceadapter.ht;

import com.google.common.base.Preconditions;
import com.dortalor.android.datasourceadapter.dt.j2;
import com.dortalor.android.datasourceadapter.dt.o2;
import com.dortalor.android.datasourceadapter.dt.p2;
import com.dortalor.android.datasourceadapter.dt.q2;
import com.dortalor.android.datasourceadapter.dt.r2;
import com.dortalor.android.datasourceadapter.lt.i1;
import com.dortalor.android.datasourceadapter.lt.n1;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.Random;
import java.util.Set;

public final class GoogleC2pChannelProvider extends p2 {
    public final String scheme;

    public GoogleC2pChannelProvider() {
        this("google-c2p");
    }

    public GoogleC2pChannelProvider(String scheme) {
        // A null scheme is rejected here with a NullPointerException carrying the message scheme,
        // so b can call equals on the field without a null check.
        this.scheme = Preconditions.checkNotNull(scheme, "scheme");
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final String a() {
        return this.scheme;
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final o2 b(URI uri, j2 args) {
        String scheme = uri.getScheme();
        // The comparison is case-sensitive. A URI with no scheme yields null from getScheme, which
        // never equals the field, so it takes the null return.
        if (this.scheme.equals(scheme)) {
            Object ignored = io.grpc.googleapis.a.o;
            i1 i1Var = n1.p;
            ChannelConfig channelConfig = new ChannelConfig();
            // Every call to b makes its own Random and ChannelConfig, so the objects it builds
            // share neither.
            Random random = new Random();
            q2 q2Var = r2.a().a;
            return new io.grpc.googleapis.a(uri, args, i1Var, random, channelConfig, q2Var);
        }
        return null;
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final Set c() {
        return Collections.singleton(InetSocketAddress.class);
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final void d() {
    }

    @Override // com.dortalor.android.datasourceadapter.dt.p2
    public final int e() {
        return 4;
    }
}
