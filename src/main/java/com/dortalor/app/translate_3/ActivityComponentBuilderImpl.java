/*
 * Builder that collects the Activity for an activity-scoped component and creates an
 * ActivityComponentImpl tied to the given singleton and activity-retained components. activity()
 * must be called with a non-null Activity before build().
 */
package com.dortalor.app.translate_3;

import android.app.Activity;

import com.dortalor.android.datasourceadapter.component.ActivityRetainedComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements TranslateApplication_HiltComponents.ActivityC.Builder {
    public Activity activity;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final SingletonComponent2 singletonCImpl;


    public ActivityComponentBuilderImpl(SingletonComponent2 singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity){
        // checkNotNull throws at once on a null Activity, rather than letting the failure surface
        // later in build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }



    @Override
    public final ActivityComponent build() {
        // Throws if activity() was never called, so build cannot go ahead without an Activity.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
