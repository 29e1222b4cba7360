/*
 * Adds and removes FrameLayouts as windows through a WindowManager obtained lazily on first use;
 * both operations catch any exception and log it under the tag LayoutFloatingManager instead of
 * passing it to the caller.
 */
package com.dortalor.android.datasourceadapter.floating3;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.Lazy;
import com.dortalor.android.datasourceadapter.factory.ComponentFactory2;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;

import kotlin.LazyKt;

public final class FloatingLayoutManager {
    public final Lazy windowManager;

    public FloatingLayoutManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // LazyKt.lazy runs ComponentFactory2, built with context and 28, once on the first
        // getValue and then reuses its result; the casts below require that result to be a
        // WindowManager.
        this.windowManager = LazyKt.lazy(new ComponentFactory2(context, 28));
    }

    public final void addFloatingView(FrameLayout frameLayout, WindowManager.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        try {
            // A view that already has a parent is left alone, so repeating the add for a view that
            // is still attached does nothing and does not reapply layoutParams.
            if (frameLayout.getParent() != null) {
                return;
            }
            ((WindowManager) this.windowManager.getValue()).addView(frameLayout, layoutParams);
        } catch (Exception exc) {
            Logger2 logger = LoggerProvider2.AppLog;
            logger.tag("LayoutFloatingManager");
            logger.error(exc);
        }
    }

    public final void removeFloatingView(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        // There is no attached check here: removing a view that is not in the window manager fails
        // inside removeView and is handled by the catch below.
        try {
            ((WindowManager) this.windowManager.getValue()).removeView(frameLayout);
        } catch (Exception exc) {
            Logger2 logger = LoggerProvider2.AppLog;
            logger.tag("LayoutFloatingManager");
            logger.error(exc);
        }
    }
}
