package com.dortalor.android.datasourceadapter.interceptor;

import com.dortalor.android.datasourceadapter.h10.a0;
import com.dortalor.android.datasourceadapter.h10.g0;
import com.dortalor.android.datasourceadapter.h10.t;
import com.dortalor.android.datasourceadapter.h10.u;
import com.dortalor.android.datasourceadapter.m10.e;

import org.jetbrains.annotations.NotNull;

/**
 * Adds Accept, Content-Type and the x-api-key header to each request.
 */
public final class ApiKeyInterceptor implements u {

    public final String key;

    public ApiKeyInterceptor(@NotNull String key) {
        this.key = key;
    }


    @Override
    @NotNull
    public final g0 intercept(@NotNull t chain) {
        e realInterceptorChain = (e) chain;
        // Build new request
        a0 builder = realInterceptorChain.e.a();
        // Accept is given three values, in this order, on the same request.
        builder.a("Accept", "application/json");
        builder.a("Accept", "text/plain");
        builder.a("Accept", "*/*");
        builder.a("Content-Type", "application/json");
        // The key is sent as passed in. No check is made for empty.
        builder.a("x-api-key", key);
        return realInterceptorChain.b(builder.b());
    }
}
