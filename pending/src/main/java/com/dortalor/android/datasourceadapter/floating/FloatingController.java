/*
 * Holds what a floating-window service needs to react to system navigation: the owning service,
 * two callbacks for the home and recent-apps keys, and two Lazy values. The layoutParams Lazy is
 * backed by ListenerCallback kind 0. Its first read builds a HomeKeyReceiver whose callbacks run
 * homeKeyListener and recentAppsListener on this controller.
 */
package com.dortalor.android.datasourceadapter.floating;

import com.dortalor.android.datasourceadapter.flowcollect.LazyValueProvider;
import com.dortalor.android.datasourceadapter.floating2.ServiceGetterFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;

public final class FloatingController {
    public final TranslateFloatingHolderService context;
    public final ServiceGetterFunction homeKeyListener;
    public final Lazy layoutParams;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean isVisible;
    public final ServiceGetterFunction recentAppsListener;
    public final Lazy windowManager;

    public FloatingController(TranslateFloatingHolderService context, ServiceGetterFunction serviceGetterFunction, ServiceGetterFunction serviceGetterFunction2) {
        // A null service fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.homeKeyListener = serviceGetterFunction;
        this.recentAppsListener = serviceGetterFunction2;
        this.windowManager = kotlin.a.b(new LazyValueProvider(1));
        this.layoutParams = kotlin.a.b(new ListenerCallback(this, 0));
    }
}
