/*
 * Click handler for the floating control menu, one instance per menu entry, with the entry picked
 * by the action id fixed at construction. When invoked with the clicked View, it checks that the
 * view is non-null and logs an analytics event for every entry except id 1. It then asks the
 * shared ControlTranslateView to hide with animation, handing it a MenuActionCallback built with
 * an entry-specific code. The result is always Unit, as a Kotlin Function1 expects.
 */
package com.dortalor.android.datasourceadapter.floatingview;

import android.view.View;

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.floating.ui.floating.ControlTranslateView;

public final class ControlMenuAction implements Function1 {
    public final int actionId;
    public final ControlTranslateView translateView;

    public ControlMenuAction(ControlTranslateView controlTranslateView, int actionId) {
        this.actionId = actionId;
        this.translateView = controlTranslateView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ControlTranslateView controlTranslateView = this.translateView;
        int action = this.actionId;
        View it = (View) obj;
        // Ids 0 to 4 map to callback codes 5, 1, 3, 4 and 6. Any other id, negative ones included,
        // takes the default branch, which logs the fullscreen event and uses code 0.
        switch (action) {
            case 0: {
                int defaultValue = ControlTranslateView.DEFAULT_VALUE;
                // Throws at once if a null view arrives, before anything is logged or hidden.
                Intrinsics.checkNotNullParameter(it, "it");
                // Id 0 records the value no, while ids 2, 3, 4 and the default branch record yes.
                AnalyticsTracker.logEvent("menu_quick_popup", "no", null, 4);
                controlTranslateView.hideWithAnimation(new MenuActionCallback(controlTranslateView, 5));
                return unit;
            }
            case 1: {
                int defaultValue = ControlTranslateView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Id 1 is the only branch that logs nothing before hiding.
                controlTranslateView.hideWithAnimation(new MenuActionCallback(controlTranslateView, 1));
                return unit;
            }
            case 2: {
                int defaultValue = ControlTranslateView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.logFlagEvent("menu_quick_region", Boolean.TRUE, "yes");
                controlTranslateView.hideWithAnimation(new MenuActionCallback(controlTranslateView, 3));
                return unit;
            }
            case 3: {
                int defaultValue = ControlTranslateView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.logFlagEvent("menu_quick_photo", Boolean.TRUE, "yes");
                controlTranslateView.hideWithAnimation(new MenuActionCallback(controlTranslateView, 4));
                return unit;
            }
            case 4: {
                int defaultValue = ControlTranslateView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.logEvent("menu_quick_home", "yes", null, 4);
                controlTranslateView.hideWithAnimation(new MenuActionCallback(controlTranslateView, 6));
                return unit;
            }
            default: {
                int defaultValue = ControlTranslateView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.logFlagEvent("menu_quick_fullscreen", Boolean.TRUE, "yes");
                controlTranslateView.hideWithAnimation(new MenuActionCallback(controlTranslateView, 0));
                return unit;
            }
        }
    }
}
