/*
 * Singleton flow collector that returns Unit without suspending, so a flow can be collected for
 * its side effects alone.
 */
package com.dortalor.android.datasourceadapter.preview2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
public final class EmptyEmitter implements FlowCollector {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    // Ignores every emitted value
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
