/*
 * Keeps one shared instance of the Hilt key-module provider factory for IapRemoveAdsViewModel,
 * created once when the class is initialized.
 */
package com.dortalor.android.datasourceadapter.iap2;

import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class IapRemoveAdsViewModelFactoryHolder {
  public static final IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory();
}
