package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.core.Unit;
import com.dortalor.android.datasourceadapter.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import com.dortalor.android.datasourceadapter.flow2.FlowCollector;
import com.dortalor.android.datasourceadapter.functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that collects source through a TransformCollector wrapping the downstream collector and the
 * transform.
 */
public final class TransformedFlow implements DataFlow {
   public final int mode;
   public final DataFlow source;
   public final Object transform;

   public TransformedFlow(DataFlow source, SuspendFunction2 transform, int mode) {
      this.mode = mode;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result;
      // Mode 0 passes 0 to the TransformCollector; every other mode passes 1.
      switch (this.mode) {
         case 0:
            TransformCollector tc = new TransformCollector(collector, (SuspendFunction2) this.transform, 0);
            result = this.source.collect(tc, continuation);
            // The suspended marker is returned unchanged so collection resumes later; otherwise
            // collection has finished and Unit is returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         default:
            TransformCollector tc2 = new TransformCollector(collector, (SuspendFunction2) this.transform, 1);
            result = this.source.collect(tc2, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
      }
   }
}
