/*
 * Adapts one callback to both f0 and the u5df.c interface. The type code records the callback's
 * concrete class so that a() and c() can cast to it. Equality and hashing go through the callback
 * returned by c(). Two wrappers around the same callback are therefore equal even when their type
 * codes differ. This also holds against any other object implementing both interfaces whose c()
 * returns an equal callback.
 */
package com.dortalor.android.datasourceadapter.factory;

import com.dortalor.android.datasourceadapter.c3.f0;
import com.dortalor.android.datasourceadapter.flowcollect.LambdaFunction;
import com.dortalor.android.datasourceadapter.picker.SingleImagePickerCallback;
import com.dortalor.android.datasourceadapter.favorite.ToneModeListener;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements f0, com.dortalor.android.datasourceadapter.u5df.c {
   // Selects the concrete type of the wrapped callback.
   public final int type;
   public final com.dortalor.android.datasourceadapter.ux.a callback;

   public ObserverWrapper(com.dortalor.android.datasourceadapter.ux.a callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void a(Object value) {
      // Types 1, 3 and 4 all cast to ToneModeListener. Type 2 calls the callback through its own
      // interface without a cast. Any code other than 0 to 4 is treated as a
      // SingleImagePickerCallback. A callback of the wrong class for its code fails with
      // ClassCastException.
      switch(this.type) {
      case 0:
         ((LambdaFunction)this.callback).invoke(value);
         break;
      case 1:
         ((ToneModeListener)this.callback).invoke(value);
         break;
      case 2:
         this.callback.invoke(value);
         break;
      case 3:
         ((ToneModeListener)this.callback).invoke(value);
         break;
      case 4:
         ((ToneModeListener)this.callback).invoke(value);
         break;
      default:
         ((SingleImagePickerCallback)this.callback).invoke(value);
      }

   }

   @Override
   public final com.dortalor.android.datasourceadapter.gx.c c() {
      switch(this.type) {
      case 0:
         return (LambdaFunction)this.callback;
      case 1:
         return (ToneModeListener)this.callback;
      case 2:
         return (com.dortalor.android.datasourceadapter.gx.c)this.callback;
      case 3:
         return (ToneModeListener)this.callback;
      case 4:
         return (ToneModeListener)this.callback;
      default:
         return (SingleImagePickerCallback)this.callback;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean isAdapter;
      // Requiring both interfaces keeps the cast below from failing. Any other object, including
      // null, is unequal.
      if(other instanceof f0 && other instanceof com.dortalor.android.datasourceadapter.u5df.c) {
         isAdapter = true;
      } else {
         isAdapter = false;
      }

      if(isAdapter) {
         switch(this.type) {
         case 0:
            return Intrinsics.areEqual(this.c(), ((com.dortalor.android.datasourceadapter.u5df.c)other).c());
         case 1:
            return Intrinsics.areEqual(this.c(), ((com.dortalor.android.datasourceadapter.u5df.c)other).c());
         case 2:
            // For type 2 the callback is cast to gx.c directly instead of going through c(); it is
            // the same reference either way.
            return Intrinsics.areEqual((com.dortalor.android.datasourceadapter.gx.c)this.callback, ((com.dortalor.android.datasourceadapter.u5df.c)other).c());
         case 3:
            return Intrinsics.areEqual(this.c(), ((com.dortalor.android.datasourceadapter.u5df.c)other).c());
         case 4:
            return Intrinsics.areEqual(this.c(), ((com.dortalor.android.datasourceadapter.u5df.c)other).c());
         default:
            return Intrinsics.areEqual(this.c(), ((com.dortalor.android.datasourceadapter.u5df.c)other).c());
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals: the hash is the wrapped callback's hash, so equal wrappers hash alike. A
      // null callback throws NullPointerException here.
      switch(this.type) {
      case 0:
         return this.c().hashCode();
      case 1:
         return this.c().hashCode();
      case 2:
         return ((com.dortalor.android.datasourceadapter.gx.c)this.callback).hashCode();
      case 3:
         return this.c().hashCode();
      case 4:
         return this.c().hashCode();
      default:
         return this.c().hashCode();
      }
   }
}
