package com.dortalor.android.datasourceadapter.factory;

import com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The shared instances of the stateless Hilt key factories.
 */
public final class ProvideFactoryInstances {
    public static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory feedbackViewModelKeyProvideFactory =
            new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
    public static final IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory iapQuickTranslateViewModelKeyProvideFactory =
            new IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory();

    private ProvideFactoryInstances() {
    }
}
