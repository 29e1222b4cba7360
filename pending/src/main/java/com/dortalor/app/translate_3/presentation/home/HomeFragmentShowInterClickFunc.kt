/*
 * Decides, for HomeFragment, whether to show an interstitial: it tries a shared key before the
 * caller's key and reports false when neither applies.
 */
package com.dortalor.app.translate_3.presentation.home

import com.dortalor.android.datasourceadapter.ads.showInterAdForScreen
import com.dortalor.android.datasourceadapter.home.BooleanCallbackInvoker
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags
import com.dortalor.sdk.ik_sdk.ads4.e2

private suspend fun HomeFragment.showInterClickFunc(onResult: (Boolean) -> Unit, interstitial_name: String) {

    // When the view model disables cover interstitials, the result is false at once and no ad call
    // is made.
    if (!homeViewModel.enableCoverAdInterstitial()) {
        onResult(false)
        return
    }

    // The shared key wins when both checks pass. The caller's interstitial_name is then ignored,
    // and calling onResult is left to the wrapped callbacks.
    if (FeatureFlags.clickInterEnabled &&
        e2.i.d("splash_main_click_inter_fnc")){
        interAd.showInterAdForScreen(
            this,
            "splash_main_click_inter_fnc",
            true,
            BooleanCallbackInvoker(onResult, 0),
            BooleanCallbackInvoker(onResult, 1)
        )
        return
    }

    if (e2.i.d(interstitial_name)){
        interAd.showInterAdForScreen(
            this,
            interstitial_name,
            true,
            BooleanCallbackInvoker(onResult, 2),
            BooleanCallbackInvoker(onResult, 3)
        )
        return
    }
    else onResult(false)
}
