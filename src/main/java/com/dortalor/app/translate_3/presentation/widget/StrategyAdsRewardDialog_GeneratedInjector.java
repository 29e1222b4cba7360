/*
 * Declares the entry point Hilt installs in the fragment component. Hilt_StrategyAdsRewardDialog
 * casts its component to this type and calls injectStrategyAdsRewardDialog to fill the dialog's
 * fields.
 */
package com.dortalor.app.translate_3.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StrategyAdsRewardDialog.class)
public interface StrategyAdsRewardDialog_GeneratedInjector {
    void injectStrategyAdsRewardDialog(StrategyAdsRewardDialog dialog);
}
