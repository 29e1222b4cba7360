package com.dortalor.android.datasourceadapter.widget2;

/**
 * Told by a SelectFeatureLayout each time its checked state is set, with the row's view id.
 */
public interface FragmentHolder {
    void invoke(int id, boolean checked);
}
