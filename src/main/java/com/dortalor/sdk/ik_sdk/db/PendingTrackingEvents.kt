package com.dortalor.sdk.ik_sdk.db

import android.os.Bundle

/**
 * Tracking events held until the first ad of the app start has been shown or has failed; the
 * splash trackers replace the list with an empty one once that happens.
 */
object PendingTrackingEvents {
    @JvmField
    var pendingEvents: ArrayList<Bundle> = ArrayList()
}
