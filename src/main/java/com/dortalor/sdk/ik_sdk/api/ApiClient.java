package com.dortalor.sdk.ik_sdk.api;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Retrofit client dùng chung cho API server-to-server.
 */
public abstract class ApiClient {

    /**
     * Both values are created on first getValue and reused after that.
     */
    public static final Lazy<Retrofit> retrofitLazy = LazyKt.lazy(ApiClient::createRetrofit);

    public static final Lazy<PurchaseApi> purchaseApiLazy = LazyKt.lazy(ApiClient::purchaseApi);

    public static final Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The SDK's server-to-server backend is a setting; by default it is this machine.
        retrofitBuilder.baseUrl(System.getProperty("iksdk.backend.url", "http://127.0.0.1/"));
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient defaultClient = new OkHttpClient();
        // Every setting of a default client is copied into a new builder before the overrides
        // below, so all other defaults stay unchanged.
        OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three timeout values in seconds: 60, 30 and 30.
        clientBuilder.connectTimeout(60L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        clientBuilder.writeTimeout(30L, timeUnit);
        // This overwrites the connection pool copied from the default client with one whose idle
        // connections live one minute.
        clientBuilder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.MINUTES));

        // The Retrofit builder gets a client built from the adjusted builder, not the default
        // client.
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build();
    }

    /**
     * Tạo PurchaseApi từ Retrofit được khởi tạo lazy.
     */
    public static final PurchaseApi purchaseApi() {
        Object value = retrofitLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Every call goes through the single lazily built Retrofit in retrofitLazy.
        return ((Retrofit) value).create(PurchaseApi.class);
    }
}
