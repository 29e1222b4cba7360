package com.dortalor.sdk.ik_sdk.ad_load

import android.view.View
import com.dortalor.android.datasourceadapter.callback.MainResumeAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

internal class ResumeAdListener() : AdShowListener {

    override suspend fun awaitAdLoad(adState: Int) {

    }

    /**
     * Logs the shown event, clears the showing flag and hides the floating quick-translate results
     * while the ad is on screen.
     */
    override fun onAdStateChanged(state: Int) {
        AdLogger.log("showResumeAd") { getShownEventName() }
        DisplayUtils.resumeAdShowing = false
        DisplayUtils.resumeCallback?.let {
            // Assumes resumeCallback is a MainResumeAdCallback whose activity is a MainActivity.
            // Any other type throws ClassCastException.
            val activity = (it as MainResumeAdCallback).activity as MainActivity
            TranslateFloatingHolderService.hideQuickTranslateResultViews(activity)
        }
    }

    override fun onAdDismiss() {
        DisplayUtils.resumeAdShowing = false
        AdLogger.log("showResumeAd") { getDismissEventName() }
        DisplayUtils.resumeCallback?.let {
            val activity = (it as MainResumeAdCallback).activity as MainActivity
            val resultView = activity.binding.floatingViewResultTextOriginal
            // Hide the original-text result view before the quick-translate results are shown
            // again, so it does not come back with them.
            if (resultView.visibility != View.GONE) {
                resultView.visibility = View.GONE
            }
            TranslateFloatingHolderService.showQuickTranslateResultViews(activity)
        }
    }

    /**
     * A failed show puts the views back the same way a dismiss does. Here the showing flag is
     * cleared after the views are restored, not before.
     */
    override fun onAdShowFail(error: IKAdError) {
        DisplayUtils.resumeCallback?.let {
            val activity = (it as MainResumeAdCallback).activity as MainActivity
            val resultView = activity.binding.floatingViewResultTextOriginal
            if (resultView.visibility != View.GONE) {
                resultView.visibility = View.GONE
            }
            TranslateFloatingHolderService.showQuickTranslateResultViews(activity)
        }
        DisplayUtils.resumeAdShowing = false
        AdLogger.log("showResumeAd") { getShowFailMessage(error) }
    }

    companion object {
        /**
         * Constant representing the event name triggered when an ad is dismissed.
         */
        private const val EVENT_AD_DISMISSED = "onAdsDismiss"

        /**
         * Constant representing the event name triggered when an ad is shown successfully.
         */
        private const val EVENT_AD_SHOWED = "onAdsShowed"

        /**
         * Generates a message indicating that an ad failed to show, including the error code.
         *
         * @param error The [IKAdError] object containing the error details.
         * @return A string describing the failure and the error code.
         */
        private fun getShowFailMessage(error: IKAdError): String {
            return "onAdsShowFail code=$error"
        }

        /**
         * Returns the event name for a dismissed ad.
         *
         * @return A string representing the ad dismissal event.
         */
        private fun getDismissEventName(): String {
            return EVENT_AD_DISMISSED
        }

        /**
         * Returns the event name for a shown ad.
         *
         * @return A string representing the ad display event.
         */
        private fun getShownEventName(): String {
            return EVENT_AD_SHOWED
        }
    }
}
