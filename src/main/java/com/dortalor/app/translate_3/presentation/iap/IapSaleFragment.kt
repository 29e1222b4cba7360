/*
 * Presents a discounted weekly subscription offer with a countdown and a claim button that starts
 * the purchase. onViewCreated wires the views, starts collecting two flows from the
 * activity-scoped sale view model, then asks it to load the promotion. Non-null promotions reach
 * updateUiState through IapSaleStateCollector, and non-null countdown states reach
 * updateCountDownUI through IapSaleStateCollector2. The close button and timer expiry both leave
 * through onBackPressed, and a successful purchase posts a result bundle before leaving the same
 * way.
 */
package com.dortalor.app.translate_3.presentation.iap

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import com.dortalor.android.datasourceadapter.iap.IapUiState
import com.dortalor.android.datasourceadapter.image.setImageResourceWithGlide as loadImage
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge.openUrl
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge.setFragmentResult
import com.dortalor.android.datasourceadapter.widget2.CountdownTimer
import com.dortalor.app.translate_3.databinding.FragmentIapSaleBinding
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class IapSaleFragment :
    Hilt_IapSaleFragment<FragmentIapSaleBinding>(FragmentIapSaleBinding::inflate) {

    private val iapViewModel: IapViewModel by viewModels()
    /**
     * Scoped to the activity, so the selected promotion and timer state are shared beyond this
     * fragment, unlike iapViewModel, which lives only as long as this fragment.
     */
    private val iapSaleViewModel: IapSaleViewModel by activityViewModels()
    override val trackingClassName: String = "screen_iap_sale"
    override val isShowingFullScreen: Boolean = true

    /**
     * Read once, on first access; a missing arguments bundle and a missing key both give false,
     * which makes onBackPressed pop back instead of resetting to home.
     */
    private val shouldBackToMain by lazy {
        arguments?.getBoolean(
            "should_back_to_main_args",
            false
        ) ?: false
    }

    /**
     * Builds the localized word in the neutral colour, a plain space, then price/week in the
     * primary colour and bold. For example, a price of 2.99 gives a coloured bold run reading
     * 2.99/week after the neutral word.
     */
    private fun buildTextPrice(promotionProduct: IapSubModel): Spanned {
        val sb = SpannableStringBuilder()
        var color: Int = ContextCompat.getColor(requireContext(), R.color.neutral_1)
        var span = ForegroundColorSpan(color)
        var start = sb.length
        sb.append(getString(R.string.only))
        sb.setSpan(span, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(" ")

        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        start = sb.length

        color = ContextCompat.getColor(requireContext(), R.color.primary)
        span = ForegroundColorSpan(color)
        // The colour and bold spans share this start, so both cover only the price/week run and
        // not the leading word or space.
        start = sb.length
        sb.append(promotionProduct.price).append('/').append(getString(R.string.week))
        sb.setSpan(span, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        sb.setSpan(boldStyleSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString.valueOf(sb)
    }

    private fun handlePayment() {
        activity?.let {
            // Does nothing when the fragment has no activity; the product bought is whatever
            // promotion the shared sale view model has selected at click time.
            iapViewModel.startPayment(it, iapSaleViewModel.getSelectedPromotion())
        }
    }


    private fun initView() = with(binding) {
        imgBanner.loadImage(R.drawable.img_iap_special_offer)
        imgClose.setClickAction {
            onBackPressed()
        }

        // Default label shown before any promotion arrives; updateUiState replaces it only when
        // the promotion has a non-empty label for the app language.
        val ctaText = "${getString(R.string.action_claim_it_now)} \uD83D\uDE80"
        btnClaim.text = ctaText
        btnClaim.setClickAction {
            handlePayment()
        }
    }


    private fun observerData() {
        launchAndRepeatStarted({
            iapSaleViewModel.iapPromotionUIState.collect(IapSaleStateCollector(this@IapSaleFragment))
        }, {
            iapSaleViewModel.iapClosedTimeFlow.collect(IapSaleStateCollector2(this@IapSaleFragment))
        })
    }

    fun updateCountDownUI(iapUIState: IapUiState) {
        binding.countdownView.apply {
            // Restart the countdown with the new remaining time
            countDownTimer?.cancel()
            // The old timer is cancelled first so repeated emissions never leave two timers
            // driving the same view; when the new one finishes, the screen closes.
            countDownTimer = CountdownTimer(iapUIState.countdownMillis, this).start()
            onFinished = {
                onBackPressed()
            }
        }
    }

    fun updateUiState(ispSubModel: IapSubModel) = with(binding) {
        val textCTA = ispSubModel.cta[ispSubModel.appLanguageCode]
        tvPrice.setText(buildTextPrice(ispSubModel), TextView.BufferType.SPANNABLE)

        tvPriceDes.apply {
            // ORs the flag in so existing paint flags are kept, striking through the original
            // price shown beside the promotional one.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "${ispSubModel.originalPrice}/${getString(R.string.week)}"
        }
        tvTermsOfUse.setClickAction {
            val link = "https://terms.example/terms-of-service"
            context?.let { openUrl(it, link) }
        }
        tvPrivacyPolicy.setClickAction {
            val link = "https://policy.example/privacy-policy.html"
            context?.let { openUrl(it, link) }
        }
        if (!textCTA.isNullOrEmpty()) {
            btnClaim.text = textCTA
        }
        // A price amount of zero or less leaves the claim button disabled.
        btnClaim.isEnabled = ispSubModel.priceAmount > 0

    }


    override fun onBackPressed() {
        if (shouldBackToMain) {
            // Picks the home destination from a remote config value; any value other than the
            // matched one falls back to homeFragment.
            val destinationId = when (remoteConfigController.getMainUiType()) {
                "main_09_25" -> R.id.home2Fragment
                else -> R.id.homeFragment
            }
            navigateTo(
                destinationId,
                inclusive = true
            )
        } else {
            // Pops up to and including the IAP route, so the screen beneath it reappears.
            popBackStack(R.id.iapFragment, true)
        }
    }

    override fun onProductError(message: String, errorCode: Int) {
        iapViewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onProductPurchase() {
        iapViewModel.trackingPurchase(true, null, null)
        // The result is set before onBackPressed runs, so it is published before this screen
        // leaves.
        Bundle().apply {
            this.putBoolean(
                "KEY_PURCHASE_VALUE", true
            )
        }.also {
            setFragmentResult(
                it,
                this,
                "KEY_PURCHASE_LISTENER"
            )
        }
        onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()

        // Loading is requested only after observerData has started collection.
        iapSaleViewModel.loadIapPromotion()
        iapSaleViewModel.updateFirstTimeOpenIapSaleDialog()
    }

}

/**
 * Forwards only non-null promotions, so the screen keeps its default state until a promotion
 * loads.
 */
class IapSaleStateCollector(private val fragment: IapSaleFragment) :
    FlowCollector<IapSubModel?> {
    override suspend fun emit(value: IapSubModel?) {
        if (value != null) {
            fragment.updateUiState(ispSubModel = value)
        }
    }
}

/**
 * Ignores null countdown states, leaving any running timer untouched.
 */
class IapSaleStateCollector2(private val fragment: IapSaleFragment) :
    FlowCollector<IapUiState?> {
    override suspend fun emit(iapUIState: IapUiState?) {
        if (iapUIState != null) {
            fragment.updateCountDownUI(iapUIState)
        }
    }
}
