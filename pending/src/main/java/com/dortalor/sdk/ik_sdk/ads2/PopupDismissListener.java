/*
 * Dismisses the owner's popup window when the anchor view is detached from its window. The
 * listener unregisters itself first, so each registration runs at most once. The scope passed to
 * the constructor is not kept.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnAttachStateChangeListener {
    public final View anchorView;
    public final AdHolder owner;

    public PopupDismissListener(View anchorView, com.dortalor.android.datasourceadapter.o00.y scope, AdHolder owner) {
        this.anchorView = anchorView;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.anchorView.removeOnAttachStateChangeListener(this);

        PopupWindow popupWindow;
        try {
            popupWindow = owner.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Throwable th) {
            // Any Throwable from reading or dismissing the popup is wrapped and dropped, so
            // detaching never throws from here.
            kotlin.ResultKt.createFailure(th);
        }

    }
}
