/*
 * A dialog that offers ad removal: it logs a view event, loads a banner, and wires a close button
 * and a purchase button. Its view model is shared with the host activity through
 * activityViewModels. While the view is started, it collects the view model's state and renders a
 * localized title and description, the price and a billing-period label. The purchase path passes
 * the activity to startPayment and dismisses the dialog from that call's callback.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dortalor.android.datasourceadapter.binding.DialogRemoveAdsBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.image.setImageResourceWithGlide
import com.dortalor.android.datasourceadapter.iap2.IapRemoveAdState
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.TagPrice
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IapRemoveAdsDialog : Hilt_IapRemoveAdsDialog<DialogRemoveAdsBinding>() {
    private val removeAdsViewModel: IapRemoveAdsViewModel by activityViewModels()

    companion object {
        const val TAG = "IapRemoveAdsDialog"
    }

    override fun onInflateView(inflater: LayoutInflater): DialogRemoveAdsBinding =
        DialogRemoveAdsBinding.inflate(inflater, null, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps no longer close the dialog, so the close button and the
        // payment callback are the exits shown here.
        isCancelable = false
        AnalyticsTracker.logEvent("ft_dialog_removeads", "dialog_removeads", null, null, "yes")
        initView()
        observerData()
    }

    private fun initView() {
        binding.imgBanner.setImageResourceWithGlide(R.drawable.img_banner_remove_ads)
        binding.imgClose.setClickAction {
            AnalyticsTracker.logEvent("ft_dialog_removeads", "dialog_removeads_x", null, null, "yes")
            dismissAllowingStateLoss()
        }
        binding.btnRemoveAds.text = getString(R.string.remove_now) + " 🚀"
        binding.btnRemoveAds.setClickAction {
            AnalyticsTracker.logEvent("ft_dialog_removeads", "dialog_removeads_cta", null, null, "yes")
            handlePayment()
        }
    }

    private fun handlePayment() {
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.let { activity ->
            removeAdsViewModel.startPayment(activity) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun observerData() {
        launchAndRepeatStarted(
            { removeAdsViewModel.uiState.collect { setupUIDialog(it) } }
        )
    }

    fun setupUIDialog(uiIapState: IapRemoveAdState) {
        val removeAd = uiIapState.removeAd
        // Title and description are looked up by the app language code; a missing key gives null,
        // which leaves the TextView empty.
        val titleRemoveAd = removeAd.title[uiIapState.appLanguageCode]
        binding.tvTitle.text = titleRemoveAd
        binding.tvDescription.text = removeAd.des[uiIapState.appLanguageCode]
        binding.tvPrice.text = getString(R.string.only) + " " + removeAd.price
        // A tagPrice that matches no entry's value falls back to ONE_TIME, so the when below
        // always yields a label.
        val tagPrice = TagPrice.entries.find {
            it.value == removeAd.tagPrice
        } ?: TagPrice.ONE_TIME
        val pricingTag = when(tagPrice){
            TagPrice.ONE_TIME -> {
                getString(R.string.one_time)
            }
            TagPrice.WEEK -> {
                getString(R.string.weekly)
            }
            TagPrice.MONTH -> {
                getString(R.string.monthly)
            }
            TagPrice.YEAR -> {
                getString(R.string.yearly)
            }
        }
        // The period label is lowercased before it is inserted into the pricing description format
        // string.
        binding.tvPriceDes.text = getString(R.string.msg_remove_ads_pricing_des, pricingTag.lowercase())
    }
}
