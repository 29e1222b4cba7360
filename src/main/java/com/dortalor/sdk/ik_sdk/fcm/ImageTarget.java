/*
 * Receives the outcome of a Glide bitmap load for a message and moves the follow-up work onto the
 * IO dispatcher in the service's own scope. A loaded bitmap is passed on with the stored map,
 * bundle and intent; a failed load starts the hand-off without a bitmap.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageTarget extends CustomTarget<Bitmap> {
    public final IkmCoreFMService service;
    /**
     * The map, bundle and intent are captured at construction and passed unchanged into both
     * follow-up jobs.
     */
    public final Map map;
    public final Bundle bundle;
    public final Intent intent;

    public ImageTarget(IkmCoreFMService service, Map map, Bundle bundle, Intent intent) {
        this.service = service;
        this.map = map;
        this.bundle = bundle;
        this.intent = intent;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Glide hands a Bitmap; the null check runs first.
        Intrinsics.checkNotNullParameter(resource, "resource");
        // launch returns at once, so Glide's callback thread is not held while the job runs.
        BuildersKt.launch(service.getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, continuation) -> new ServiceBitmapIntentLambda(service, map, resource, bundle, intent).invoke(continuation));
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // The failure drawable is ignored; only the stored values go on.
        BuildersKt.launch(service.getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, continuation) -> new ServiceIntentLambda(service, map, bundle, intent).invoke(continuation));
    }

    /**
     * Nothing is kept here to release, since the bitmap is handed straight to the launched job.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
