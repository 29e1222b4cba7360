/*
 * Adapts a TranslateFloatingHolderService into a no-argument Kotlin Function0 whose result is
 * chosen by an index fixed at construction, so one class can back many deferred getters. Each
 * invoke dispatches on that index. Indices 0 to 8 call static creators on the service, 9 inflates
 * IapQuickTranslateBinding with the service's layout inflater, and any other value inflates
 * RewardQuickTranslateBinding the same way.
 */
package com.dortalor.android.datasourceadapter.floating2;

import com.dortalor.android.datasourceadapter.binding.IapQuickTranslateBinding;
import com.dortalor.android.datasourceadapter.binding.RewardQuickTranslateBinding;
import com.dortalor.android.datasourceadapter.executor.BitmapRotationUtils;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;

import kotlin.jvm.functions.Function0;

public final class ServiceGetterFunction implements Function0 {
    public final int index;
    public final TranslateFloatingHolderService service;

    public ServiceGetterFunction(TranslateFloatingHolderService tfhs, int index) {
        this.index = index;
        this.service = tfhs;
    }

    @Override
    public final Object invoke() {
        // Every call runs the chosen creator again and nothing is cached here, so a caller that
        // needs a single instance must keep the first result.
        switch (this.index) {
            case 0:
                return TranslateFloatingHolderService.createTranslatorViewModel(this.service);
            case 1:
                return TranslateFloatingHolderService.createHomeButtonWatcher(this.service);
            case 2:
                return TranslateFloatingHolderService.onRecentButtonTouchOutside(this.service);
            case 3:
                return TranslateFloatingHolderService.onHomeButtonTouchOutside(this.service);
            case 4:
                return TranslateFloatingHolderService.createIconMoveBinding(this.service);
            case 5:
                return TranslateFloatingHolderService.createResultSingleCrop(this.service);
            case 6:
                return TranslateFloatingHolderService.createTranslatedScreenLayout(this.service);
            case 7:
                return TranslateFloatingHolderService.createLayoutControlQuickTranslate(this.service);
            case 8:
                return TranslateFloatingHolderService.createLayoutLimitQuickTranslate(this.service);
            case 9:
                return IapQuickTranslateBinding.inflate(BitmapRotationUtils.getLayoutInflater(this.service));
            // The default branch takes 10 and every other unlisted index, negatives included. An
            // out-of-range index therefore still returns a reward binding instead of throwing.
            default:
                return RewardQuickTranslateBinding.inflate(BitmapRotationUtils.getLayoutInflater(this.service));
        }
    }
}
