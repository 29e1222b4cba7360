/*
 * Passes the outcome of a Play services Task to the object in continuation, with type choosing the
 * form. On completion, type 0 calls e() with a Result holding TRUE, and every other type calls
 * f0(null). On failure, each type calls e() with a Result around a Result.Failure: type 1 first
 * requires the exception to be non-null, type 2 prints its stack trace, and the rest use its
 * cause.
 */
package com.dortalor.android.datasourceadapter.flow;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.dortalor.android.datasourceadapter.q00.j;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

public final class TaskResultListener implements OnCompleteListener, OnFailureListener {
   // Selects how completion and failure are passed on to the continuation.
   public final int type;
   public final j continuation;

   public TaskResultListener(j continuation, int type) {
      this.type = type;
      this.continuation = continuation;
   }

   @Override
   public void onComplete(Task task) {
      switch(this.type) {
      case 0:
         Boolean value = Boolean.TRUE;
         Result result = new Result<>(value);
         ((kotlinx.coroutines.channels.c)this.continuation).e(result);
         break;
      case 3:
         ((kotlinx.coroutines.channels.c)this.continuation).f0(null);
         break;
      default:
         ((kotlinx.coroutines.channels.c)this.continuation).f0(null);
      }

   }

   @Override
   public void onFailure(Exception error) {
      Result.Failure failure;
      Result result;
      switch(this.type) {
      case 1:
         Intrinsics.checkNotNull(error);
         failure = kotlin.b.a(error);
         result = new Result<>(failure);
         ((kotlinx.coroutines.channels.c)this.continuation).e(result);
         break;
      case 2:
         error.printStackTrace();
         failure = kotlin.b.a(error);
         result = new Result<>(failure);
         ((kotlinx.coroutines.channels.c)this.continuation).e(result);
         break;
      default:
         Throwable cause = error.getCause();
         // Uses the exception's cause when there is one, otherwise the exception itself. For
         // example, an exception whose cause is an IOException is reported with that IOException.
         failure = kotlin.b.a(cause != null ? cause : error);
         result = new Result<>(failure);
         ((kotlinx.coroutines.channels.c)this.continuation).e(result);
      }

   }
}
