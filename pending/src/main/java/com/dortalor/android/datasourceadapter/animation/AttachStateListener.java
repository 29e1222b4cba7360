/*
 * Reacts to a view entering or leaving a window, and kind decides what target is and what happens.
 * For a search bar (kind 0) or an accessibility-aware layout (kind 1), attach adds a
 * touch-exploration listener and detach removes one, each time wrapped in a new
 * TouchExplorationListenerWrapper. For the two popup holders (kinds 2 and 3), attach does nothing
 * and detach drops the holder's global layout listener. Any other kind requests insets once on
 * attach and then unregisters itself.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;
import com.dortalor.android.datasourceadapter.accessibility.TouchExplorationListener;
import com.dortalor.android.datasourceadapter.accessibility.TouchExplorationListenerWrapper;
import com.dortalor.android.datasourceadapter.menu.ActionPopupHolder;
import com.dortalor.android.datasourceadapter.menu.DropdownPopupHolder;
import com.dortalor.android.datasourceadapter.view.ViewHelper;
import com.dortalor.android.datasourceadapter.view.ViewInsetsHelper;
import com.dortalor.android.datasourceadapter.widget.AccessibilityAwareLayout;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * kind picks the branch in both callbacks and fixes target's runtime type: SearchBar for 0,
     * AccessibilityAwareLayout for 1, ActionPopupHolder for 2, DropdownPopupHolder for 3, and a
     * View for any other value. A mismatch throws ClassCastException at the first callback that
     * casts it.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onAttachHook(View v) { }
    private final void onDetachHook(View v) { }
    private final void onLayoutHook(View v) { }


    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                SearchBar searchBar = (SearchBar) this.target;
                TouchExplorationListenerWrapper wrapper = new TouchExplorationListenerWrapper(searchBar.B1);
                searchBar.A1.addTouchExplorationStateChangeListener(wrapper);
                break;
            case 1:
                AccessibilityAwareLayout layout = (AccessibilityAwareLayout) this.target;
                // Registration needs both a listener and a manager; if either is null nothing is
                // added, and detach tests the same two fields.
                if (layout.touchExplorationListener != null && layout.accessibilityManager != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    // Reading the shared map makes sure ViewHelper is initialized
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    // Only a layout that is attached to a window gets the listener; otherwise the
                    // case ends without adding anything.
                    if (layout.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(
                                new TouchExplorationListenerWrapper(layout.touchExplorationListener));
                        break;
                    }
                }
                break;
            // The popup holders need no work on attach; their cleanup runs only on detach.
            case 2:
            case 3:
                break;
            default:
                View view = (View) this.target;
                // It removes itself before requesting insets, so this is one-shot: later attaches
                // of the same view no longer reach this branch.
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap sharedViewMap = ViewHelper.viewMap;
                ViewInsetsHelper.requestApplyInsets(view);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
                SearchBar searchBar = (SearchBar) this.target;
                TouchExplorationListenerWrapper wrapper = new TouchExplorationListenerWrapper(searchBar.B1);
                searchBar.A1.removeTouchExplorationStateChangeListener(wrapper);
                return;
            case 1:
                AccessibilityAwareLayout layout = (AccessibilityAwareLayout) this.target;
                TouchExplorationListener listener = layout.touchExplorationListener;
                // Unlike attach, this branch does not check whether the layout is attached to a
                // window.
                if (listener != null && layout.accessibilityManager != null) {
                    layout.accessibilityManager.removeTouchExplorationStateChangeListener(
                            new TouchExplorationListenerWrapper(listener));
                    return;
                }
                return;
            case 2:
                ActionPopupHolder popupHolder = (ActionPopupHolder) this.target;
                if (popupHolder.treeObserver != null) {
                    // Calls on a ViewTreeObserver that is no longer alive throw
                    // IllegalStateException, so a stale observer is first replaced with the
                    // detaching view's current one and stored back on the holder.
                    if (!popupHolder.treeObserver.isAlive()) {
                        popupHolder.treeObserver = v.getViewTreeObserver();
                    }
                    popupHolder.treeObserver.removeGlobalOnLayoutListener(popupHolder.globalLayoutListener);
                }
                // The listener unregisters itself after cleanup, so a later detach of v does not
                // run this branch unless the listener is added again.
                v.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                // Same steps as kind 2, for a DropdownPopupHolder.
                DropdownPopupHolder popupHolder2 = (DropdownPopupHolder) this.target;
                if (popupHolder2.treeObserver != null) {
                    if (!popupHolder2.treeObserver.isAlive()) {
                        popupHolder2.treeObserver = v.getViewTreeObserver();
                    }
                    popupHolder2.treeObserver.removeGlobalOnLayoutListener(popupHolder2.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }
}
