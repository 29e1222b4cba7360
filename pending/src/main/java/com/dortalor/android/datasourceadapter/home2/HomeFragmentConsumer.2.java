package com.dortalor.android.datasourceadapter.home2;

import android.view.View;

import com.dortalor.android.datasourceadapter.ux.Function1;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;

// Dispatches the received value to the Home2Fragment callback selected by caseId.
public final class HomeFragmentConsumer implements Function1 {
   // Piece of HomeFragmentConsumer: the second home's roles that its screen now runs in place,
   // held beside the class until they stand in it.
   public final int caseId;
   public final Home2Fragment fragment;

   public HomeFragmentConsumer(Home2Fragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The expected type of value depends on caseId. Case 0 takes a View, 3 a String and 4 an
      // IKAdError; every other id takes a Boolean.
      switch (this.caseId) {
         case 0:
            return Home2Fragment.premiumClickAction$lambda$32(this.fragment, (View)value);
         case 1: {
            // A null Boolean throws NullPointerException when unboxed, and a value of the wrong
            // type throws ClassCastException.
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.cameraAction$lambda$40(this.fragment, booleanValue);
         }
         case 2: {
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.quickTranslateAction$lambda$43(this.fragment, booleanValue);
         }
         case 3:
            return Home2Fragment.suggestWordAction$lambda$46(this.fragment, (String)value);
         case 4:
            return Home2Fragment.adErrorAction$lambda$48(this.fragment, (IKAdError)value);
         case 5: {
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.translationAction$lambda$45(this.fragment, booleanValue);
         }
         case 6: {
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.conversationAction$lambda$47(this.fragment, booleanValue);
         }
         case 7: {
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.dictionaryAction$lambda$49(this.fragment, booleanValue);
         }
         case 8: {
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.selectFileAction$lambda$51(this.fragment, booleanValue);
         }
         // Reached by 9 and by any unknown id, so the value must then be a Boolean.
         default: {
            boolean booleanValue = (Boolean)value;
            return Home2Fragment.phraseAction$lambda$44(this.fragment, booleanValue);
         }
      }
   }
}
