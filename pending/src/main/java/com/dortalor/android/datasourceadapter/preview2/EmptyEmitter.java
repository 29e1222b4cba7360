package com.dortalor.android.datasourceadapter.preview2;

import com.dortalor.android.datasourceadapter.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.flow2.FlowCollector;
import com.dortalor.android.datasourceadapter.lang.Unit;

/**
 * Holds no state, so the single INSTANCE can be shared; emit returns at once.
 */
public final class EmptyEmitter implements FlowCollector {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    // Ignores every emitted value
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
