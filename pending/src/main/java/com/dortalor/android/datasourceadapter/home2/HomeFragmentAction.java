/*
 * Wraps one Home2Fragment and a case number into a no-argument callback, so one class can stand in
 * for twelve different fragment actions. Calling invoke runs the static Home2Fragment helper
 * chosen by caseId and passes its result back unchanged.
 */
package com.dortalor.android.datasourceadapter.home2;

import android.app.Activity;

import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;

import kotlin.jvm.functions.Function0;

// Runs the Home2Fragment action selected by caseId; the default closes the app's task stack.
public final class HomeFragmentAction implements Function0 {
   /**
    * Fixed at construction. Values 0 to 11 select a helper, and any other value, negative ones
    * included, falls through to the default branch.
    */
   public final int caseId;
   public final Home2Fragment fragment;

   public HomeFragmentAction(Home2Fragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // For example, caseId 7 runs hideTutorialViewAction, while caseId 12 or -1 reaches the
      // default and closes the activity.
      switch (this.caseId) {
         case 0:
            return Home2Fragment.watchRewardForCamera(this.fragment);
         case 1:
            return Home2Fragment.moveToQuickTranslateAction(this.fragment);
         case 2:
            return Home2Fragment.phraseClickAction(this.fragment);
         case 3:
            return Home2Fragment.isUnlockedForSwap(this.fragment);
         case 4:
            return Home2Fragment.watchRewardForPhrase(this.fragment);
         case 5:
            return Home2Fragment.conversationClickAction(this.fragment);
         case 6:
            return Home2Fragment.isUnlockedForConversation(this.fragment);
         case 7:
            return Home2Fragment.hideTutorialViewAction(this.fragment);
         case 8:
            return Home2Fragment.moveToPhraseAction(this.fragment);
         case 9:
            return Home2Fragment.showRewardAction(this.fragment);
         case 10:
            return Home2Fragment.moveToDictionaryAction(this.fragment);
         case 11:
            return Home2Fragment.moveToCameraAction(this.fragment);
         default:
            // getActivity is null while the fragment is detached, so the close step is skipped
            // then instead of throwing.
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
               activity.finishAffinity();
            }
            return Unit.a;
      }
   }
}
