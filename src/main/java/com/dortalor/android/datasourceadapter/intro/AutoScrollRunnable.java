/*
 * Advances the intro pager one page and reposts itself every 2000 ms, wrapping to the first page
 * after the last. It keeps cycling until it is removed from the fragment's handler.
 */
package com.dortalor.android.datasourceadapter.intro;

import com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment;

public final class AutoScrollRunnable implements Runnable {

    public final IntroFeatureFragment fragment;

    public AutoScrollRunnable(IntroFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        IntroFeatureFragment fragment = this.fragment;
        // With 3 items, page 2 is the last one (2 < 2 is false), so the page wraps back to 0.
        if (fragment.getCurrentPage() < fragment.getMAdapter().items.size() - 1) {
            fragment.setCurrentPage(fragment.getCurrentPage() + 1);
        } else {
            fragment.setCurrentPage(0);
        }
        fragment.getBinding().viewPager.setCurrentItem(fragment.getCurrentPage());
        fragment.getHandler().postDelayed(this, 2000);
    }
}
