/*
 * Holds one process-wide set with thread-safe methods, created when the class first loads.
 */
package com.dortalor.android.datasourceadapter.capture;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class SynchronizedSetHolder {
   public static final Set synchronizedSet;

   static {
      // Each method call is synchronized, but iterating still needs a synchronized block on the
      // set itself.
      Set set = Collections.synchronizedSet(new HashSet<>());
      Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(...)");
      synchronizedSet = set;
   }
}
