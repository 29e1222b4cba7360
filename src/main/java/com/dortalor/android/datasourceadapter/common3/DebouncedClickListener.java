/*
 * Forwards view clicks to a callback and drops any click that comes within 500 ms of the last
 * click it forwarded.
 */
package com.dortalor.android.datasourceadapter.common3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function1 callback;
    public long lastClickTimeMillis;

    public DebouncedClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View clickedView) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");

        long currentTime = System.currentTimeMillis();
        // 0 means no click has been forwarded yet. Only forwarded clicks update the time, and the
        // gap must exceed 500 ms: of clicks at 1000, 1500 and 1501 ms, the first and third are
        // forwarded.
        if (lastClickTimeMillis == 0L || currentTime - lastClickTimeMillis > 500) {
            callback.invoke(clickedView);
            lastClickTimeMillis = currentTime;
        }
    }
}
