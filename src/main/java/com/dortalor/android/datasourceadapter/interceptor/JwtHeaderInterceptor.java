/*
 * OkHttp interceptor that adds to each request a slash-separated user-header with OS version, user
 * id, locale country and device id, plus an HS256-signed bearer JWT. The token, its key and the
 * header string are all rebuilt on every call. The device id comes from the static
 * DeviceIdProvider field, generated when that field is null. A blank user id is sent as an empty
 * value.
 */
package com.dortalor.android.datasourceadapter.interceptor;

import android.content.Context;
import android.os.Build;

import com.dortalor.android.datasourceadapter.device.DeviceIdProvider;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import com.dortalor.android.datasourceadapter.tagging.Tagged;
import com.dortalor.android.sdk.utils.IKUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Map;

import javax.crypto.SecretKey;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class JwtHeaderInterceptor implements Interceptor {

    public final Tagged factory;
    public final Context context;

    public JwtHeaderInterceptor(@NotNull Tagged apiKeyFactory, @NotNull Context context) {
        this.factory = apiKeyFactory;
        this.context = context;
    }

    /**
     * Runs once per request, so every request gets a token with timestamps taken at that moment.
     */
    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        // Build new request
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json");
        // getCountry returns an empty string when the locale has no region, which leaves
        // "country:" with no value.
        String country = context.getResources().getConfiguration().locale.getCountry();
        // SDK level as decimal text, so API level 34 becomes "34".
        String android = Build.VERSION.SDK_INT+"";
        String uid = IKUtils.getUserId();
        // isBlank also matches whitespace-only ids, so an id of "  " is sent as empty.
        if (kotlin.text.StringsKt.isBlank(uid)) {
            uid = "";
        }
        String deviceId = DeviceIdProvider.deviceId;
        // The header always carries some device id: the cached static value, or a newly generated
        // one.
        if (deviceId == null) {
            deviceId = DeviceIdProvider.generateDeviceId();
        }
        // Describes the app, OS, user and device to the server
        String header_token =
                "bundleId:com.translater.language.translator.voice.photo/" +
                "versionApp:2.1.8/" +
                "OS:Android/" +
                "osVersion:"+android+"/" +
                "userId:"+uid+"/" +
                "country:"+country + "/" +
                "deviceId:" + deviceId;
        // header replaces any user-header already on the request, unlike the addHeader calls, so a
        // value set earlier in the chain is overwritten.
        builder.header("user-header", header_token);


        // Chuyển key thành byte array
        byte[] keyBytes = "YOUR_JWT_SIGNING_SECRET_PLACEHOLDER".getBytes(kotlin.text.Charsets.UTF_8);

        // Tạo key từ byte array
        SecretKey key = Keys.hmacShaKeyFor(keyBytes);

        // Get the current date and time (issuedAt)
        Date nowDate = Date.from(ZonedDateTime.now(ZoneOffset.UTC).toInstant());

        // Create expiredAt timestamp (30 minutes after issuedAt)
        Date expiraDate = new Date(nowDate.getTime() + (1000 * 60 * 30));


        // These header values match the HS256 algorithm given to signWith.
        Map<String, Object> headers = MapsKt.mapOf(
                new Pair<>("alg", "HS256"),
                new Pair<>("typ", "JWT")
        );
        // issuedAt and expiration are called after claims on the builder, so their values replace
        // this map's iat and exp entries in the signed token.
        Map<String, Object> claims = MapsKt.mapOf(
                new Pair<>("iat", new Date().getTime()),
                new Pair<>("exp", new Date(new Date().getTime() + 30*3600*1000)),
                new Pair<>("bundleId", "com.translater.language.translator.voice.photo"),
                new Pair<>("os", "Android"),
                new Pair<>("versionApp", "2.1.8")
        );

        // Generate JWT token
        String jwt = Jwts.builder()
                .header()
                .add(headers)
                .and()
                .claims(claims)
                .issuedAt(nowDate)
                .expiration(expiraDate)
                .signWith(key, Jwts.SIG.HS256)
                .compact();

        // Add the JWT to the Authorization header
        builder.addHeader("Authorization", "Bearer "+jwt);

        // Return the chain with the new request
        return chain.proceed(builder.build());
    }
}
