/*
 * Decides whether a click leads to an interstitial and reports the outcome through onResult. A
 * false from the view model's cover-ad check ends it at once with false. With the splash click
 * flag on, the fixed "splash_main_click_inter_fnc" placement is tried first, with adId as the
 * fallback; with it off, only adId is tried. Any branch that shows nothing calls onResult(false)
 * directly; each showing branch passes two invokers wrapping the same onResult.
 */
package com.dortalor.app.translate_3.presentation.home_2

import com.dortalor.android.datasourceadapter.home.BooleanCallbackInvoker
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.sdk.ik_sdk.ads4.e2

suspend fun Home2Fragment.showInterClick(adId: String, onResult: (Boolean) -> Unit) {

    // This check comes before the flags, so a disabled state wins over every placement.
    if(!homeViewModel.enableCoverAdInterstitial()) {
        onResult.invoke(false)
        return
    }
    if(FeatureFlags.splashClickInterEnabled)
    {
        // The fixed placement id is the same string passed to e2.i.d and to showInterAdForScreen,
        // so any rename must change both.
        if(e2.i.d("splash_main_click_inter_fnc"))
        {
            CompatUtils.showInterAdForScreen(
                interAd,
                this,
                "splash_main_click_inter_fnc",
                true,
                BooleanCallbackInvoker(onResult, 4),
                BooleanCallbackInvoker(onResult, 5)
            )
        }
        else
        {
            // Fallback reached only when the flag is on and the fixed placement check failed.
            if(e2.i.d(adId))
            {
                CompatUtils.showInterAdForScreen(
                    interAd,
                    this,
                    adId,
                    true,
                    BooleanCallbackInvoker(onResult, 6),
                    BooleanCallbackInvoker(onResult, 7)
                )
            }
            else
            {
                onResult.invoke(false)
            }
        }
    }
    else
    {
        // Same showing call and invoker numbers as the fallback branch above, so changes there
        // should be mirrored here.
        if(e2.i.d(adId))
        {
            CompatUtils.showInterAdForScreen(
                interAd,
                this,
                adId,
                true,
                BooleanCallbackInvoker(onResult, 6),
                BooleanCallbackInvoker(onResult, 7)
            )
        }
        else
        {
            // Without this call the caller would never hear back when adId does not pass.
            onResult.invoke(false)
        }
    }

}
