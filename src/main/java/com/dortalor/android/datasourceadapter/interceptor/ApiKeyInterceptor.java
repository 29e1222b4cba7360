/*
 * OkHttp interceptor that copies each request, adds JSON content headers and the x-api-key header
 * with the key fixed at construction, and passes the copy on.
 */
package com.dortalor.android.datasourceadapter.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ApiKeyInterceptor implements Interceptor {

    public final String key;

    public ApiKeyInterceptor(@NotNull String key) {
        this.key = key;
    }


    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        // Build new request
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends instead of replacing, so the request carries these three Accept values
        // plus any it already had.
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Accept", "text/plain");
        builder.addHeader("Accept", "*/*");
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("x-api-key", key);
        return chain.proceed(builder.build());
    }
}
