/*
 * Entry point in FragmentComponent that Hilt_IapRemoveAdsDialog.inject() casts its component to in
 * order to inject IapRemoveAdsDialog's fields.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IapRemoveAdsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IapRemoveAdsDialog_GeneratedInjector {
  void injectIapRemoveAdsDialog(IapRemoveAdsDialog iapRemoveAdsDialog);
}
