package com.dortalor.sdk.ik_sdk.fcm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.coroutine.DispatcherProvider;
import com.dortalor.android.datasourceadapter.imageload.BitmapLoadTarget;
import com.dortalor.android.datasourceadapter.scope.ServiceScope;
import com.dortalor.android.datasourceadapter.transition.LoadTransition;
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

import java.util.Map;

import kotlinx.coroutines.a;

/**
 * Image load target that passes the same map, bundle and intent on whether or not the bitmap
 * arrives.
 */
public final class ImageTarget extends BitmapLoadTarget {
    public final IkmCoreFMService service;
    public final Map map;
    public final Bundle bundle;
    public final Intent intent;

    public ImageTarget(IkmCoreFMService ikmCoreFMService, Map map, Bundle bundle, Intent intent) {
        this.service = ikmCoreFMService;
        this.map = map;
        this.bundle = bundle;
        this.intent = intent;
    }

    @Override
    public void onResourceReady(Object resource, LoadTransition transition) {
        // The cast throws if the loader delivers anything other than a Bitmap, before the null
        // check runs.
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        IkmCoreFMService ikmCoreFMService = this.service;
        ServiceScope scope = ikmCoreFMService.scope;
        a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(
                new ServiceBitmapIntentLambda(ikmCoreFMService, map, bitmap, bundle, intent, null), null), 2);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        IkmCoreFMService ikmCoreFMService = this.service;
        ServiceScope scope = ikmCoreFMService.scope;
        a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(
                new ServiceIntentLambda(ikmCoreFMService, map, bundle, intent, null), null), 2);
    }

    /**
     * Nothing from the load is held here, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
