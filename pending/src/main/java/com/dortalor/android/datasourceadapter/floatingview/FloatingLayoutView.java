/*
 * Invisible overlay that watches the screen instead of drawing: it is one pixel wide and full
 * height, and it takes no focus or touches. While attached, it forwards each global layout pass
 * and each system UI visibility change to the FloatingViewManager as onScreenChanged, with the
 * current visibility flags and the window's visible display frame. Listeners are added on attach
 * and removed on detach, so reports flow only while the view is in a window.
 */
package com.dortalor.android.datasourceadapter.floatingview;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;

public final class FloatingLayoutView extends View implements ViewTreeObserver.OnGlobalLayoutListener, View.OnSystemUiVisibilityChangeListener {

    public final FloatingViewManager callback;

    public final WindowManager.LayoutParams layoutParams;

    public final Rect visibleFrame;

    public int systemUiVisibility;

    public FloatingLayoutView(TranslateFloatingHolderService context, FloatingViewManager manager) {
        super(context);
        this.callback = manager;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.layoutParams = layoutParams;
        // Height -1 is MATCH_PARENT and type 2038 is TYPE_APPLICATION_OVERLAY. Flags 56 combine
        // FLAG_NOT_FOCUSABLE, FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL, and format -3 is
        // PixelFormat.TRANSLUCENT.
        layoutParams.width = 1;
        layoutParams.height = -1;
        layoutParams.type = 2038;
        layoutParams.flags = 56;
        layoutParams.format = -3;
        // From API 31, touches pass through an untrusted overlay only when its alpha is at most 0.8.
        if (Build.VERSION.SDK_INT >= 31) {
            layoutParams.alpha = 0.8f;
        }
        this.visibleFrame = new Rect();
        // Stays -1 until the first visibility change, so any layout pass before that reports -1 to
        // the manager.
        this.systemUiVisibility = -1;
    }

    public final WindowManager.LayoutParams getWindowLayoutParams() {
        return this.layoutParams;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        setOnSystemUiVisibilityChangeListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        setOnSystemUiVisibilityChangeListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onGlobalLayout() {
        FloatingViewManager manager = this.callback;
        if (manager != null) {
            Rect rect = this.visibleFrame;
            // The same Rect is refilled and passed on every report, so a manager that keeps it
            // sees it change on the next call.
            getWindowVisibleDisplayFrame(rect);
            manager.onScreenChanged(this.systemUiVisibility, rect);
        }
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        this.systemUiVisibility = visibility;
        FloatingViewManager manager = this.callback;
        if (manager != null) {
            Rect rect = this.visibleFrame;
            getWindowVisibleDisplayFrame(rect);
            manager.onScreenChanged(visibility, rect);
        }
    }
}
