package com.dortalor.android.datasourceadapter.widget2;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment;

import java.util.ArrayList;

public final class TranslateHistoryPagerAdapter extends FragmentStateAdapter {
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
    public final Fragment createFragment(int position) {
        // Each call returns the same stored instance for a position. Every element must be a Fragment, or
        // the cast fails.
        return (Fragment) this.fragments.get(position);
    }
}
