package com.dortalor.sdk.ik_sdk.ads2

import android.view.ViewGroup
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One screen's widget ad (banner or native) as the SDK shows it: the view group it goes into, the
 * ad-config repository its placement is read from, and the listeners told how the show went.
 */
open class AdSession {
    /** The screen's listener for this ad's show events. */
    var showCallback: AdShowCallback? = null

    /** The first and second listeners of a collapsible ad (its collapsed and expanded parts). */
    var primaryCallback: AdShowCallback? = null
    var secondaryCallback: AdShowCallback? = null

    /** Told when a show is refused because the user is premium. */
    var premiumCallback: AdShowCallback? = null

    /** Told when the collapsible banner is clicked. */
    var clickCallback: AdShowCallback? = null

    /** How many times the collapsible ad may collapse on this screen. */
    var collapseCount = 0

    /** The view group the ad is shown in. */
    var container: ViewGroup? = null

    /** The ad-config repository the placement's detail is read from. */
    val repository = MutableStateFlow<AdRepository?>(AdRepository)

    /** Waits [delayMillis] before the show goes on. */
    suspend fun awaitDelay(delayMillis: Long) = delay(delayMillis)
}
