/*
 * After a delay taken from the ik_native_ct_op config, unblocks back navigation on the open-ad
 * activity and swaps the loading view for the content view.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.view.View
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.delay

internal class OpenAdTransition(
    private val activity: IkmOpenAdActivity,
    private val loadingView: View?,
    private val contentView: View?,
) {

    suspend operator fun invoke() {
        val dto = AdRepository.getCustomNclDetail("ik_native_ct_op")
        // A missing config or timeout falls back to 4000 ms, while a configured 6000 waits the
        // full 6000.
        val timeOutCloseMills = dto?.timeOutClose ?: 4000L
        // The configured close timeout is never shorter than four seconds
        delay(if (timeOutCloseMills < 4000L) 4000L else timeOutCloseMills)

        activity.backBlocked = false
        loadingView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }
}
