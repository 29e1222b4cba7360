package com.dortalor.android.datasourceadapter.selectfeature;

import com.dortalor.android.datasourceadapter.widget2.FragmentHolder;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment;

/**
 * Wraps the fragment so it can be passed wherever a FragmentHolder is expected.
 */
public final class SelectFeatureHolder implements FragmentHolder {
    public final SelectFeatureFragment fragment;

    public SelectFeatureHolder(SelectFeatureFragment fragment) {
        this.fragment = fragment;
    }
}
