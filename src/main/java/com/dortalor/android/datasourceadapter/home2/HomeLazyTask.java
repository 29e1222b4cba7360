package com.dortalor.android.datasourceadapter.home2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deferred call whose target and arguments are selected by caseId. Only the widget ad's role
// (case 5) is wired here; the other roles wait in the piece HomeLazyTask.2.
public final class HomeLazyTask implements Function0 {
   /**
    * The slot names do not fix their roles: what each arg holds and its type depend on caseId.
    */
   public final int caseId;
   public final Object argOne;
   public final Object argThree;
   public final Object argTwo;

   /**
    * Case 5: the slots must match the default branch's casts, with callback in argTwo, format in
    * argThree and value in argOne.
    */
   public HomeLazyTask(AdShowCallback callback, IKAdFormat adFormat, String value) {
      this.caseId = 5;
      this.argTwo = callback;
      this.argThree = adFormat;
      this.argOne = value;
   }

   @Override
   public final Object invoke() {
      // The widget ad has shown: its show callback, when set, hears it.
      AdShowCallback callback = (AdShowCallback) this.argTwo;
      if (callback != null) {
         callback.onAdShowed();
      }
      return Unit.INSTANCE;
   }
}
