/*
 * Static helpers over platform APIs; each makes a single call on a builder, option object or view
 * and returns its result, with no state kept.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.EditText;
import android.window.SurfaceSyncGroup;

public abstract class PlatformApis {
    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets the ads SDK name on the topics request builder.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
        // Mode 1 is MODE_BACKGROUND_ACTIVITY_START_ALLOWED.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Every group created here gets the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void sendBroadcastWithBundle(Context context, Intent intent, Bundle options) {
        // A null receiver permission means receivers need no permission; options is passed as the
        // third argument.
        context.sendBroadcast(intent, null, options);
    }

    public static void setAudioContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void setSurfaceLifecycleMode(SurfaceView surfaceView) {
        // Lifecycle 2 is SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT, which ties the surface to the
        // view's window attachment rather than to its visibility.
        surfaceView.setSurfaceLifecycle(2);
    }

    public static void setHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
