/*
 * Base for local caches that need an Android context. It derives a storage name from the app
 * package, for example ik_bl_data_local_com.example.app_cache for package com.example.app.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalCacheBase {

    public final Context context;

    public LocalCacheBase(Context context) {
        // The context is required at construction because getCacheName reads it every time it is
        // called.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getCacheName() {
        return "ik_bl_data_local_" + context.getPackageName() + "_cache";
    }
}
