package com.dortalor.sdk.ik_sdk.api;

import com.google.gson.Gson;
import com.dortalor.android.datasourceadapter.translate.r;
import com.dortalor.android.datasourceadapter.coroutinecall.r0;
import com.dortalor.android.datasourceadapter.gson.a;
import com.dortalor.android.datasourceadapter.f8.c;
import com.dortalor.android.datasourceadapter.gx.e;
import com.dortalor.android.datasourceadapter.h10.y;
import com.dortalor.android.datasourceadapter.h10.z;
import com.dortalor.android.datasourceadapter.hx.q;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.deferred2.o;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Retrofit client dùng chung cho API server-to-server.
 */
public abstract class ApiClient {

    /**
     * Both values are created on first getValue and reused after that.
     */
    public static final e retrofitLazy = kotlin.a.b(new o(3));

    public static final e purchaseApiLazy = kotlin.a.b(new o(4));

    public static final r0 createRetrofit() {
        r retrofitBuilder = new r(4);
        // The SDK's server-to-server backend is a setting; by default it is this machine.
        retrofitBuilder.b(System.getProperty("iksdk.backend.url", "http://127.0.0.1/"));
        Gson gson = new Gson();
        ((ArrayList) retrofitBuilder.d_3).add(new a(gson, 0));
        z defaultClient = new z();
        // Every setting of a default client is copied into a new builder before the overrides
        // below, so all other defaults stay unchanged.
        y clientBuilder = new y();
        clientBuilder.a = defaultClient.a_3;
        clientBuilder.b_3 = defaultClient.b_3;
        q.T(clientBuilder.c_3, (Iterable) defaultClient.c);
        q.T(clientBuilder.d, (Iterable) defaultClient.d);
        clientBuilder.e = defaultClient.e;
        clientBuilder.f_2 = defaultClient.f_2;
        clientBuilder.g = defaultClient.g;
        clientBuilder.h = defaultClient.h;
        clientBuilder.i = defaultClient.i;
        clientBuilder.j = defaultClient.j;
        clientBuilder.k = defaultClient.k;
        clientBuilder.l = defaultClient.l;
        clientBuilder.m = defaultClient.m;
        clientBuilder.n = defaultClient.n_2;
        clientBuilder.o = defaultClient.o;
        clientBuilder.p = defaultClient.p;
        clientBuilder.q = defaultClient.q;
        clientBuilder.r = defaultClient.r;
        clientBuilder.s = defaultClient.s;
        clientBuilder.t = defaultClient.t;
        clientBuilder.u = defaultClient.u;
        clientBuilder.v = defaultClient.v;
        clientBuilder.w = defaultClient.w;
        clientBuilder.x = defaultClient.x;
        clientBuilder.y = defaultClient.y;
        clientBuilder.z_2 = defaultClient.z;
        clientBuilder.A = defaultClient.A;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three timeout values in seconds: 60, 30 and 30.
        clientBuilder.b(60L, timeUnit);
        clientBuilder.c(30L, timeUnit);
        clientBuilder.d(30L, timeUnit);
        // This overwrites the b_3 value copied from the default client with one built from one
        // minute.
        clientBuilder.b_3 = new c(1L, TimeUnit.MINUTES);

        // The Retrofit builder gets a client built from the adjusted builder, not the default
        // client.
        retrofitBuilder.b_3 = new z(clientBuilder);
        return retrofitBuilder.c();
    }

    /**
     * Tạo PurchaseApi từ Retrofit được khởi tạo lazy.
     */
    public static final PurchaseApi purchaseApi() {
        Object value = retrofitLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Every call goes through the single lazily built Retrofit in retrofitLazy.
        return (PurchaseApi) ((r0) value).b(PurchaseApi.class);
    }
}
