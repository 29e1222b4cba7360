/*
 * Turns one Home2Fragment and a case number into a no-argument callback whose invoke runs one
 * static Home2Fragment helper and passes back its result as an Object. Cases 0 to 28 each name a
 * helper, and any other value runs removeAdClickAction, so thirty callbacks share this class. The
 * helpers differ in kind (unlock checks, reward prompts, click and navigation actions), but all
 * take only the fragment, so the caller decides what the returned value means.
 */
package com.dortalor.android.datasourceadapter.home2;

import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;

import kotlin.jvm.functions.Function0;

// Dispatches to the Home2Fragment callback selected by caseId.
public final class HomeFragmentSupplier implements Function0 {
   /**
    * Set once and read on every invoke. No check rejects an unexpected number, so a wrong id runs
    * a different helper rather than failing.
    */
   public final int caseId;
   public final Home2Fragment fragment;

   public HomeFragmentSupplier(Home2Fragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // For example, caseId 14 runs translateTextAction$lambda$16, caseId 0 runs
      // isUnlockedForTranslate$lambda$9, and caseId 29, 100 or -5 all end in the default branch.
      switch (this.caseId) {
         case 0:
            return Home2Fragment.isUnlockedForTranslate$lambda$9(this.fragment);
         case 1:
            return Home2Fragment.isUnlockedForQuickTranslate$lambda$13(this.fragment);
         case 2:
            return Home2Fragment.watchRewardForGpt$lambda$22(this.fragment);
         case 3:
            return Home2Fragment.quickTranslateClickAction$lambda$15(this.fragment);
         case 4:
            return Home2Fragment.isUnlockedForSelectLanguage$lambda$17(this.fragment);
         case 5:
            return Home2Fragment.watchRewardForQuickTranslate$lambda$14(this.fragment);
         case 6:
            return Home2Fragment.selectFileClickAction$lambda$31(this.fragment);
         case 7:
            return Home2Fragment.toLanguageAction$lambda$20(this.fragment);
         case 8:
            return Home2Fragment.fromLanguageAction$lambda$19(this.fragment);
         case 9:
            return Home2Fragment.swapLanguageAction$lambda$21(this.fragment);
         case 10:
            return Home2Fragment.isUnlockedForDictionary$lambda$27(this.fragment);
         case 11:
            return Home2Fragment.moveToSelectFileAction$lambda$30(this.fragment);
         case 12:
            return Home2Fragment.watchRewardForTranslation$lambda$10(this.fragment);
         case 13:
            return Home2Fragment.watchRewardForSwap$lambda$24(this.fragment);
         case 14:
            return Home2Fragment.translateTextAction$lambda$16(this.fragment);
         case 15:
            return Home2Fragment.translateTextClickAction$lambda$18(this.fragment);
         case 16:
            return Home2Fragment.pasteAction$lambda$12(this.fragment);
         case 17:
            return Home2Fragment.cameraClickAction$lambda$33(this.fragment);
         case 18:
            return Home2Fragment.gptModelAction$lambda$23(this.fragment);
         case 19:
            return Home2Fragment.isUnlockedForCamera$lambda$41(this.fragment);
         case 20:
            return Home2Fragment.watchRewardForSetting$lambda$35(this.fragment);
         case 21:
            return Home2Fragment.moveToSettingAction$lambda$34(this.fragment);
         case 22:
            return Home2Fragment.moveToConversationAction$lambda$38(this.fragment);
         case 23:
            return Home2Fragment.isUnlockedForGptModel$lambda$50(this.fragment);
         case 24:
            return Home2Fragment.dictionaryClickAction$lambda$29(this.fragment);
         case 25:
            return Home2Fragment.watchRewardForDictionary$lambda$28(this.fragment);
         case 26:
            return Home2Fragment.realTimeVoiceAction$lambda$36(this.fragment);
         case 27:
            return Home2Fragment.homeAction$lambda$42(this.fragment);
         case 28:
            return Home2Fragment.watchRewardForRealTime$lambda$26(this.fragment);
         // The default acts as a thirtieth case. It is also where every out-of-range id lands, so
         // adding a new case means giving it a number below the ones that reach this line.
         default:
            return Home2Fragment.removeAdClickAction$lambda$39(this.fragment);
      }
   }
}
