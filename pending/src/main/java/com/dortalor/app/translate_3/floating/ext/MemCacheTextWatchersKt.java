/*
 * Builds two flow pipelines from an AppCompatEditText and hands each one, with the caller's
 * threadScope, to d.p. The action pipeline wraps the edit-text source in a DataFlow and then
 * routes its items to actionCallback. The query pipeline routes each item to changedCallback at
 * once, then through a timed stage and a LimitedFlow, and finally to delayedCallback.
 */
package com.dortalor.app.translate_3.floating.ext;

import androidx.appcompat.widget.AppCompatEditText;

import com.dortalor.android.datasourceadapter.callbacks.TransformedFlow;
import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import kotlin.jvm.functions.Function2;
import com.dortalor.android.datasourceadapter.scope.ConsentContext;
import com.dortalor.android.datasourceadapter.timing.TimedFlow;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

import kotlinx.coroutines.flow.d;

public abstract class MemCacheTextWatchersKt {
    public static final HashMap watchers = new HashMap<>();

    public static final void addQueryActionListener(final AppCompatEditText aet, ConsentContext threadScope, final Function2 actionCallback) {
        // threadScope is the only argument checked, so a null scope fails here before any flow
        // object is created.
        Intrinsics.checkNotNullParameter(threadScope, "threadScope");
        TransformedFlow f = new TransformedFlow(new DataFlow(d.d(new MemCacheTextWatchersKt$addQueryActionListener$1(aet, null)), 4), actionCallback, 1);
        d.p(f, threadScope);
    }

    public static final void addQueryChangedCallbackListener(final AppCompatEditText aet, ConsentContext threadScope, final Function2 changedCallback, final Function2 delayedCallback) {
        final long delayMillis = 750;
        Intrinsics.checkNotNullParameter(threadScope, "threadScope");
        TransformedFlow f = new TransformedFlow(d.d(new MemCacheTextWatchersKt$addQueryChangedCallbackListener$1(aet, null)), changedCallback, 1);
        // Query changes are passed on only after a 750 ms pause
        TimedFlow f2 = d.h(f, delayMillis);
        LimitedFlow f3 = new LimitedFlow(f2, 9);
        // delayedCallback sits after both the timed and the limited stages, so it gets items only
        // once they pass them, while changedCallback runs before either stage.
        TransformedFlow flow = new TransformedFlow(f3, delayedCallback, 1);
        d.p(flow, threadScope);
    }
}
