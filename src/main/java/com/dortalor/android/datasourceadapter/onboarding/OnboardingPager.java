/*
 * Moves its fragment's onboarding ViewPager2 forward one page at a time, and on the last page
 * calls the fragment's gotoTheNextScreen instead.
 */
package com.dortalor.android.datasourceadapter.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm;

public final class OnboardingPager implements OnboardingStep {
    public final OnboardingParentFm fragment;

    public OnboardingPager(OnboardingParentFm onboardingParentFm) {
        this.fragment = onboardingParentFm;
    }

    public final void moveToNext() {
        OnboardingParentFm onboardingParentFm = this.fragment;
        // The last index is the fragment list size minus one. With three pages, current 0 or 1
        // moves forward, while current 2 calls gotoTheNextScreen.
        if (onboardingParentFm.getBinding().vpOnBoarding.getCurrentItem() != onboardingParentFm.getListFragment().size() - 1) {
            ViewPager2 viewPager2 = onboardingParentFm.getBinding().vpOnBoarding;
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        } else {
            onboardingParentFm.gotoTheNextScreen();
        }
    }
}
