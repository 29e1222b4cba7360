/*
 * Asks Adjust for the Google advertising id and passes it, which may be null, to setUserId2, which
 * makes it the Firebase Analytics user id. run does not wait for the callback.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics

class AdIdFetcher(val context: Context) {
    suspend fun run() {
        Adjust.getGoogleAdId(context) { googleAdId ->
            setUserId2(context, googleAdId)
        }
    }

    companion object {
        fun setUserId2(context: Context, value: String?) {
            FirebaseAnalytics.getInstance(context)
                .setUserId(value)
        }
    }
}
