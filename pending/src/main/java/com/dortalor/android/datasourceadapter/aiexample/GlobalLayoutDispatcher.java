/*
 * Reacts to view-tree layout passes for several unrelated widgets, and kind decides both how
 * target is cast and what is done with it; a target that does not match its kind makes
 * onGlobalLayout throw ClassCastException. Kind 0 rounds an expandable button's card, kinds 1 to 3
 * and 5 re-show popups while their anchor stays visible and dismiss them otherwise, and kind 4
 * adjusts a spinner. Any other kind recomputes which inset foregrounds a NavigationView draws,
 * based on its screen position. Kinds 0 and 4 unregister themselves on their first call; the
 * others keep running on every layout pass.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;

import com.google.android.material.navigation.NavigationView;
import com.dortalor.android.datasourceadapter.chooser.ChooserDelegate;
import com.dortalor.android.datasourceadapter.menu.ActionPopupHolder;
import com.dortalor.android.datasourceadapter.menu.ChooserListener;
import com.dortalor.android.datasourceadapter.menu.DropdownPopupHolder;
import com.dortalor.android.datasourceadapter.menu.PopupMenuItem;
import com.dortalor.android.datasourceadapter.navigation.InsetPaddingHelper;
import com.dortalor.android.datasourceadapter.navigation.WindowMetrics;
import com.dortalor.android.datasourceadapter.popup.AnchoredPopup;
import com.dortalor.app.translate_3.presentation.translator.widget.FloatingActionButtonExpandable;
import com.translater.language.translator.voice.photo.R;

import java.util.Iterator;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                FloatingActionButtonExpandable fab = (FloatingActionButtonExpandable) this.target;
                ((CardView) fab.binding.cardView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((CardView) fab.binding.cardView).setRadius((fab.getHeight() / 2) - (fab.getResources().getDimensionPixelSize(R.dimen.dp_2) * 2));
                return;
            case 1:
                ActionPopupHolder actionPopupHolder = (ActionPopupHolder) this.target;
                // Acts only while the holder is showing, has at least one open menu, and the first
                // menu window's y flag is false.
                if (actionPopupHolder.isShowing() && !actionPopupHolder.showingMenus.isEmpty() && !((PopupMenuItem) actionPopupHolder.showingMenus.get(0)).window.y) {
                    View cascadeAnchor = actionPopupHolder.shownAnchorView;
                    // A detached or hidden anchor closes the whole cascade; otherwise show() is
                    // called again on each open window in list order.
                    if (cascadeAnchor == null || !cascadeAnchor.isShown()) {
                        actionPopupHolder.dismiss();
                        return;
                    }
                    Iterator it = actionPopupHolder.showingMenus.iterator();
                    while (it.hasNext()) {
                        ((PopupMenuItem) it.next()).window.show();
                    }
                    return;
                }
                return;
            case 2:
                DropdownPopupHolder dropdownPopupHolder = (DropdownPopupHolder) this.target;
                if (dropdownPopupHolder.isShowing()) {
                    ListPopupWindow popup = dropdownPopupHolder.popup;
                    // Follows the same rule as the cascading case, but for one ListPopupWindow:
                    // nothing happens while its y flag is set, it is dismissed once the anchor is
                    // gone or hidden, and otherwise it is shown again.
                    if (!popup.y) {
                        View dropdownAnchor = dropdownPopupHolder.shownAnchorView;
                        if (dropdownAnchor == null || !dropdownAnchor.isShown()) {
                            dropdownPopupHolder.dismiss();
                            return;
                        } else {
                            popup.show();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ActivityChooserView chooserView = (ActivityChooserView) this.target;
                if (chooserView.b()) {
                    if (!chooserView.isShown()) {
                        chooserView.getListPopupWindow().dismiss();
                        return;
                    }
                    chooserView.getListPopupWindow().show();
                    // Tell the listener that the chooser's sub menu is now visible
                    ChooserDelegate chooserDelegate = chooserView.g;
                    // Each link of this chain may be null, and any null skips the onOpen
                    // notification without error.
                    if (chooserDelegate != null) {
                        androidx.appcompat.widget.b chooserModel = chooserDelegate.listener;
                        if (chooserModel != null) {
                            ChooserListener chooserListener = chooserModel.e;
                            if (chooserListener != null) {
                                chooserListener.onOpen(chooserModel.c);
                            }
                        }
                    }
                }
                return;
            case 4:
                AppCompatSpinner spinner = (AppCompatSpinner) this.target;
                // The call on f runs only while the internal popup's a() is false. The listener
                // then detaches, so this happens on the first layout only, and a null observer is
                // tolerated.
                if (!spinner.getInternalPopup().a()) {
                    spinner.f.b(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver vto = spinner.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                return;
            case 5:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View anchorView = anchoredPopup.anchor;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, so a detached or fully clipped anchor dismisses the popup.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.prepareLayout();
                    anchoredPopup.show();
                    return;
                }
                anchoredPopup.dismiss();
                return;
            default:
                NavigationView navigationView = (NavigationView) this.target;
                // k receives the view's screen x at index 0 and y at index 1; a y of 0 means the
                // view starts at the top edge.
                navigationView.getLocationOnScreen(navigationView.k);
                boolean isTop = navigationView.k[1] == 0;
                InsetPaddingHelper insetPaddingHelper = navigationView.i;
                // Padding is recomputed only when the top flag flips. It equals topInset only
                // while the header is empty and the view is at the top, so a topInset of 24 gives
                // 24 px, and 0 otherwise.
                if (insetPaddingHelper.atScreenTop != isTop) {
                    insetPaddingHelper.atScreenTop = isTop;
                    int paddingTop = (insetPaddingHelper.headerLayout.getChildCount() > 0 || !insetPaddingHelper.atScreenTop) ? 0 : insetPaddingHelper.topInset;
                    View paddedView = insetPaddingHelper.menuView;
                    paddedView.setPadding(0, paddingTop, 0, paddedView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(isTop && navigationView.n);
                int left = navigationView.k[0];
                // The left foreground is drawn when the view is flush with the left edge or lies
                // wholly off it, for example a width of 300 at x -300.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                // Walk up the context wrappers to find the hosting activity
                Context context = navigationView.getContext();
                Activity activity;
                // Unwraps ContextWrapper layers until an Activity appears. A context that is not a
                // wrapper ends the walk with null, which leaves the bottom and right foregrounds
                // unchanged.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect frame = WindowMetrics.getWindowBounds(activity);
                    // The view touches the window bottom when its y equals the window height minus
                    // its own height, e.g. 2000 - 1900 = 100. The bottom foreground also needs a
                    // navigation bar colour with non-zero alpha.
                    boolean atBottom = frame.height() - navigationView.getHeight() == navigationView.k[1];
                    boolean hasVisibleNavBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && hasVisibleNavBar && navigationView.o);
                    // The right edge counts when x equals the window width (the view sits just
                    // past the edge) or the window width minus the view width (the view is flush
                    // right).
                    boolean atRight = frame.width() == navigationView.k[0] || frame.width() - navigationView.getWidth() == navigationView.k[0];
                    navigationView.setDrawRightInsetForeground(atRight);
                    return;
                }
                return;
        }
    }
}
