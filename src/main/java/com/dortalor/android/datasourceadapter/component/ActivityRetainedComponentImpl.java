/*
 * Activity-retained Hilt component. It holds the singleton component and a lazily cached lifecycle
 * provider, and it creates activity component builders that receive both the singleton component
 * and this object. The first getActivityRetainedLifecycle call produces the lifecycle, and later
 * calls on the same instance return it again.
 */
package com.dortalor.android.datasourceadapter.component;

import com.dortalor.app.translate_3.ActivityComponentBuilderImpl;
import com.dortalor.app.translate_3.TranslateApplication_HiltComponents;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import http.t.me.OfficalDsMods;

public final class ActivityRetainedComponentImpl extends TranslateApplication_HiltComponents.ActivityRetainedC {
    public final SingletonComponent2 singletonComponentImpl;

    /**
     * A self-reference passed to each activity component builder so the child components can reach
     * this retained scope.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final Provider provideActivityRetainedLifecycleProvider;

    static {
        OfficalDsMods.classes3Init0(52);
    }

    public ActivityRetainedComponentImpl(SingletonComponent2 singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;

        // Wrapped with DoubleCheck through ۦ۠ۥۨ, so ActivityRetainedLifecycleProvider.get runs at
        // most once per component.
        provideActivityRetainedLifecycleProvider = ۦ۠ۥۨ(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Builds a new builder on every call. Any state shared among builders lives in the two
        // components passed to it.
        return new ActivityComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    public static native Object _ۤ۟ۧ(Object target);

    public static Provider ۦ۠ۥۨ(Object target) {
        return DoubleCheck.provider((Provider) target);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Casts the cached provider result to ActivityRetainedLifecycle. A result of another type
        // would fail here with ClassCastException.
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
