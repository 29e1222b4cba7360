/*
 * Adapts a channel to a flow collector: each emitted value is sent into the channel, and emit
 * suspends whenever the send does. The mode is kept, but mode 0 and every other mode run the same
 * send.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.channels.SendChannel;
import com.dortalor.android.datasourceadapter.core.Unit;
import com.dortalor.android.datasourceadapter.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.flow2.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelEmitter implements FlowCollector {
   public final int mode;
   public final SendChannel channel;

   public ChannelEmitter(SendChannel channel, int mode) {
      this.mode = mode;
      this.channel = channel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result;
      switch (this.mode) {
         case 0:
            // The channel must be a kotlinx.coroutines.channels.c at runtime or this cast throws;
            // the suspension marker is passed back so the caller suspends, and a finished send is
            // reported as Unit.
            result = ((kotlinx.coroutines.channels.c) this.channel).d.g(continuation, value);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
         default:
            result = ((kotlinx.coroutines.channels.c) this.channel).d.g(continuation, value);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               return Unit.INSTANCE;
            }
      }
   }
}
