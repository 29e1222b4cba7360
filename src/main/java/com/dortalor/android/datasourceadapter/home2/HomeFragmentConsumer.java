package com.dortalor.android.datasourceadapter.home2;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;

// Dispatches a tapped suggest word to the Home2Fragment (caseId 3; the other roles wait in the
// piece HomeFragmentConsumer.2).
public final class HomeFragmentConsumer implements Function1 {
   public final int caseId;
   public final Home2Fragment fragment;

   public HomeFragmentConsumer(Home2Fragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Only the suggest-word role is wired: a tapped word opens the translator with it.
      return Home2Fragment.onSuggestWordClick(this.fragment, (String)value);
   }
}
