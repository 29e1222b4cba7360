/*
 * Starts three independent coroutines on the IO dispatcher: Adjust setup, the Google ad id lookup
 * and the Adjust id lookup. Only the last Job is returned, and nothing waits for the first two.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class InitLaunchAction(
    val scope: CoroutineScope,
    val appContext: Context
) {
    fun run(): Job {
        scope.launchOn(Dispatchers.IO) {
            AdjustInitializer2(appContext).run()
        }
        // This coroutine and the next both set the Firebase user id, one to the Google ad id and
        // one to the Adjust id. Which value Firebase keeps depends on which callback arrives last.
        scope.launchOn(Dispatchers.IO) {
            AdIdFetcher(appContext).run()
        }
        return scope.launchOn(Dispatchers.IO) {
            AdjustIdSetter(this, appContext).run()
        }
    }
}
