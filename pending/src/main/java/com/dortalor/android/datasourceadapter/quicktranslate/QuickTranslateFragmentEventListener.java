/*
 * Routes a single callback value to one of QuickTranslateFragment's static handlers, chosen by the
 * type fixed at construction. The mapping is: 0 ad error, 1 toggle change, 2 back click, 3 action
 * click, 4 feature click, and any other value a status change.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import android.view.View;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.model.FeatureQuickTranslate;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;

public final class QuickTranslateFragmentEventListener implements com.dortalor.android.datasourceadapter.ux.a {
    public final int type;
    public final QuickTranslateFragment m_fragment;

    public QuickTranslateFragmentEventListener(QuickTranslateFragment quickTranslateFragment, int n) {
        this.type = n;
        this.m_fragment = quickTranslateFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The value is cast to the chosen handler's parameter type. A type paired with the wrong
        // kind of value throws ClassCastException.
        switch (this.type) {
            default: {
                return QuickTranslateFragment.onStatusChanged(this.m_fragment, (Boolean)object);
            }
            case 4: {
                return QuickTranslateFragment.onFeatureClick(this.m_fragment, (FeatureQuickTranslate)object);
            }
            case 3: {
                return QuickTranslateFragment.onActionClick(this.m_fragment, (View)object);
            }
            case 2: {
                return QuickTranslateFragment.onBackClick(this.m_fragment, (View)object);
            }
            case 1: {
                return QuickTranslateFragment.onToggleChanged(this.m_fragment, (Boolean)object);
            }
            // Type 0 has no body of its own. It leaves the switch and reaches the ad-error call
            // below.
            case 0: 
        }
        return QuickTranslateFragment.onAdError(this.m_fragment, (IKAdError)object);
    }
}
