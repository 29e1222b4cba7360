/*
 * Runs CountdownStarter on the dialog's current root view and returns only once its child
 * coroutines finish.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import kotlinx.coroutines.coroutineScope

class InterstitialTimerStarter(private val dialog: InterstitialAdDialog) {
    suspend fun execute() {
        val root = dialog.rootView
        coroutineScope {
            CountdownStarter(dialog, root).execute(this)
        }
    }
}
