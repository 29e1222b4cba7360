/*
 * A touch listener whose kind picks the handler: kind 0 consumes every touch, and the others defer
 * to static methods on the translator fragments.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;

    public TouchDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                int i = SearchView.G;
                // Returning true marks each event as handled, so the view's own onTouchEvent is
                // skipped.
                return true;
            case 1:
                return TranslateRealTimeFragment.onRootTouched(view, motionEvent);
            case 2:
                return TranslateRealTimeFragment.onContentTouched(view, motionEvent);
            default:
                return TranslatorFragment.onSetupViewsTouch(view, motionEvent);
        }
    }
}
