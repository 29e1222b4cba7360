/*
 * View component for video that can be shown, hidden, given a background and made clickable. It
 * can also be bound to an object with a weak reference and a flag, and asked for its View.
 */
package com.dortalor.android.datasourceadapter.video;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dortalor.android.datasourceadapter.widget.ViewComponent;

import java.lang.ref.WeakReference;

public interface VideoContainer extends ViewComponent {
    void show();

    void applyBackground(Drawable drawable);

    void bind(Object obj, WeakReference reference, boolean flag);

    void applyClickable(boolean clickable);

    View getView();

    void hide();
}
