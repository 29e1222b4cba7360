/*
 * Wraps a CoroutineContext as a closeable ConsentContext: getCoroutineContext returns the context
 * given at construction, and close passes that same context to Dispatchers.cancelScope, so a
 * try-with-resources block ends the scope when the block exits.
 */
package com.dortalor.android.datasourceadapter.floating3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.scope.ConsentContext;
import kotlinx.coroutines.Dispatchers;
import java.io.Closeable;

public final class CloseableScope implements Closeable, ConsentContext {
    public final CoroutineContext context;

    public CloseableScope(CoroutineContext coroutineContext) {
        // A null context throws here, at construction, so close never receives null.
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        Dispatchers.cancelScope(this.context);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
