/*
 * Forwards an activity result to QuickTranslateFragment, with the type chosen at construction.
 * Type 0 goes to onPermissionResult and any other type goes to onSettingsResult.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import androidx.activity.result.ActivityResult;

import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;

public final class QuickTranslateResultListener implements com.dortalor.android.datasourceadapter.g.a {
    public final int type;
    public final QuickTranslateFragment m_fragment;

    public QuickTranslateResultListener(QuickTranslateFragment quickTranslateFragment, int n) {
        this.type = n;
        this.m_fragment = quickTranslateFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.type) {
            default: {
                QuickTranslateFragment.onSettingsResult(this.m_fragment, (ActivityResult)object);
                return;
            }
            // Type 0 falls out of the switch to the permission call below. The result is cast to
            // ActivityResult on both paths.
            case 0: 
        }
        QuickTranslateFragment.onPermissionResult(this.m_fragment, (ActivityResult)object);
    }
}
