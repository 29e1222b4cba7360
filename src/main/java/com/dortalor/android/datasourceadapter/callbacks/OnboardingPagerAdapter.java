/*
 * Pages through a fixed list of fragments for an onboarding parent: the page count is the list
 * size, and each position returns the list's fragment at that index, so positions must lie within
 * the list.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm;

import java.util.List;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
   public final List fragments;

   public OnboardingPagerAdapter(OnboardingParentFm fm, List fragments) {
      super(fm);
      this.fragments = fragments;
   }

   @Override
   public final int getItemCount() {
      return this.fragments.size();
   }

   @Override
   public final Fragment createFragment(int position) {
      return (Fragment) this.fragments.get(position);
   }
}
