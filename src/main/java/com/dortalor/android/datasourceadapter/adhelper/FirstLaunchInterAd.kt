package com.dortalor.android.datasourceadapter.adhelper

import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.interstitial.showInterAd

/**
 * Shows the first-launch interstitial over this screen, then runs [onDone] whether or not an ad
 * showed, so the screen's action always follows.
 */
fun Fragment.showInterAdOnFirstLaunch(interAd: AdSessionManager, onDone: () -> Unit) =
    interAd.showInterAd(this, "inter_first_launch", onDone)
