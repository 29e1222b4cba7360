package com.dortalor.android.datasourceadapter.widget2;

import androidx.fragment.app.k;

import com.dortalor.android.datasourceadapter.pager.BaseFragmentStateAdapter;
import com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment;

import java.util.ArrayList;

public final class TranslateHistoryPagerAdapter extends BaseFragmentStateAdapter {
    public final ArrayList fragments;

    public TranslateHistoryPagerAdapter(SaveTranslateFragment fragment, ArrayList fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        // The page count follows the list size. The list is kept by reference, so outside changes
        // to it change the pages.
        return this.fragments.size();
    }

    @Override
    public final k createFragment(int position) {
        // Each call returns the same stored instance for a position. Every element must be a k, or
        // the cast fails.
        return (k) this.fragments.get(position);
    }
}
