package com.dortalor.android.datasourceadapter.home2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.callback.EmptyMarker;
import com.dortalor.android.datasourceadapter.translate2.NotSupportEvent;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.sdk.ik_sdk.billing.r2;
import com.dortalor.sdk.ik_sdk.ads2.e3;
import com.dortalor.sdk.ik_sdk.ads2.k2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Deferred call whose target and arguments are selected by caseId.
public final class HomeLazyTask implements Function0 {
   // Piece of HomeLazyTask: the roles whose callers run them in place, held beside the class
   // until they stand in it.
   /**
    * The slot names do not fix their roles: what each arg holds and its type depend on caseId.
    */
   public final int caseId;
   public final Object argOne;
   public final Object argThree;
   public final Object argTwo;

   /**
    * This form serves cases 1, 3 and 4, which have no dedicated constructor. Types are not checked
    * here, so a misplaced argument only fails with ClassCastException when invoke runs.
    */
   public HomeLazyTask(Object argOne, int caseId, Object argTwo, Object argThree) {
      this.caseId = caseId;
      this.argOne = argOne;
      this.argTwo = argTwo;
      this.argThree = argThree;
   }

   public HomeLazyTask(EmptyMarker marker, String value, PurchaseInfo purchaseInfo) {
      this.caseId = 2;
      this.argTwo = marker;
      this.argOne = value;
      this.argThree = purchaseInfo;
   }

   /**
    * Case 0: the fragment goes in argThree and the second string in argTwo, matching the casts in
    * invoke.
    */
   public HomeLazyTask(String first, Home2Fragment fragment, String second) {
      this.caseId = 0;
      this.argOne = first;
      this.argThree = fragment;
      this.argTwo = second;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            return Home2Fragment.translatorNavigateAction((String)this.argOne, (Home2Fragment)this.argThree, (String)this.argTwo);
         case 1:
            return TranslatorFragment.onNotSupportEvent((TranslatorFragment)this.argOne, (NotSupportEvent)this.argTwo, (LanguageModel)this.argThree);
         case 2:
            return r2.a((EmptyMarker)this.argTwo, (String)this.argOne, (PurchaseInfo)this.argThree);
         case 3:
            return TranslatorFloatViewModel.applyTranslationResult((TranslatorFloatViewModel)this.argOne, (List)this.argTwo, (ArrayList)this.argThree);
         case 4:
            return e3.a((String)this.argOne, (e3)this.argTwo, (Function0)this.argThree);
         default:
            // Also reached by any caseId above 4 or below 0.
            return k2.a((AdShowCallback)this.argTwo, (IKAdFormat)this.argThree, (String)this.argOne);
      }
   }
}
