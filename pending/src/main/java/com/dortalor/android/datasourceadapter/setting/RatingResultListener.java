/*
 * Forwards the outcome of a Google Play services Task to static handlers on RatingAppDialog,
 * passing along the Activity stored at construction. One instance can serve as both the completion
 * and the failure listener of the same task.
 */
package com.dortalor.android.datasourceadapter.setting;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog;

public final class RatingResultListener implements OnFailureListener, OnCompleteListener {
    public final Activity activity;

    public RatingResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        RatingAppDialog.onRatingTaskComplete(this.activity, task);
    }

    @Override
    public final void onFailure(Exception exc) {
        RatingAppDialog.onRatingTaskFailure(this.activity, exc);
    }
}
