/*
 * Wraps a source flow so that each collector receives values through a TransformCollector built
 * from the stored transform. Each collect call starts collection of the source with that wrapper,
 * so values pass from the source through the wrapper to the caller's collector. The result is the
 * suspension marker when the source suspends, otherwise Unit.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformedFlow<T> implements Flow<T> {
   public final int mode;
   public final Flow source;
   public final Object transform;

   public TransformedFlow(Flow source, Object transform, int mode) {
      this.mode = mode;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
      Object result;
      // Mode 0 passes 0 to the wrapper and any other mode passes 1; the transform must be a
      // Function2 here or the cast throws.
      switch (this.mode) {
         case 0:
            TransformCollector tc = new TransformCollector((FlowCollector) collector, (Function2) this.transform, 0);
            result = this.source.collect(tc, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         default:
            TransformCollector tc2 = new TransformCollector((FlowCollector) collector, (Function2) this.transform, 1);
            result = this.source.collect(tc2, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
      }
   }
}
