/*
 * A Function1 that takes a Throwable and returns Unit. The three shared instances differ only in
 * kind, and every branch does the same thing.
 */
package com.dortalor.android.datasourceadapter.capture;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
// Every kind accepts the error and ignores it.
public final class ThrowableHandler implements Function1 {
   public static final ThrowableHandler IGNORE = new ThrowableHandler(0);
   public static final ThrowableHandler SWALLOW = new ThrowableHandler(1);
   public static final ThrowableHandler DISCARD = new ThrowableHandler(2);
   public final int kind;

   public ThrowableHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object error) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter((Throwable)error, "it");
            return Unit.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter((Throwable)error, "it");
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter((Throwable)error, "it");
            return Unit.INSTANCE;
      }
   }
}
