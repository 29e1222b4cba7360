/*
 * Shows a subscription purchase screen with two option layouts, fed by the view model's IapState
 * flow after loadConfigPackage is called. Tapping an option stores its product id in the view
 * model, sets the button label and checks it while unchecking the other. Continue hands the
 * activity to the view model to start payment. Closing, or a successful purchase, sets a fragment
 * result for the previous screen and then pops the back stack.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.ads.GoogleMobileAdsConsentManager
import com.dortalor.android.datasourceadapter.web.openWebsite
import com.dortalor.app.translate_3.databinding.FragmentIapQuickTranslateBinding
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as launchCollectors
import com.dortalor.app.translate_3.extension.setClickAction as onClick
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.presentation.iap.widget.LayoutOptionIapTranslate
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import com.dortalor.app.translate_3.presentation.iap.IapState

@AndroidEntryPoint
class IapQuickTranslateFragment :
    Hilt_IapQuickTranslateFragment<FragmentIapQuickTranslateBinding>(FragmentIapQuickTranslateBinding::inflate) {
    private val viewModel by viewModels<IapQuickTranslateViewModel>()

    override val trackingClassName: String = "iap_quick_translate_screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switched off while this screen exists, back on in onDestroy
        GoogleMobileAdsConsentManager.canRequestAds = false
        initView()
        viewModel.loadConfigPackage(requireContext())
        observerViewModel()
    }

    private fun initView() = with(binding) {
        tvProfit2.isSelected = true
        tvProfit3.isSelected = true
        tvProfit4.isSelected = true
        icClose.onClick { onCloseClick(it) }
        subscriptionTerm.tvTerms.onClick { onTermsClick(it) }
        subscriptionTerm.tvPolicy.onClick { onPolicyClick(it) }
        btnContinue.onClick { onPurchaseClick(it) }

        // Setup mutual exclusion for options
        setupOptionSelection(layoutOptionFirst, layoutOptionSecond)
        // Each call wires only the click on its first argument, so both calls are needed for
        // either option to uncheck the other.
        setupOptionSelection(layoutOptionSecond, layoutOptionFirst)
    }

    private fun onCloseClick(view: View) {
        // Compared with true, so a null flag acts like false and no result is sent.
        if (viewModel.flagTranslate == true) {
            // The bundle is empty; the result key alone is the signal.
            setFragmentResult("KEY_PREVIOUS_ACTION_TRANSLATE", Bundle())
        }
        // Runs whether or not a result was set.
        popBackStack()
    }

    private fun onTermsClick(view: View) {
        context?.let { safeContext ->
            safeContext.openWebsite("https://docs.example/terms")
        }
    }

    private fun onPolicyClick(view: View) {
        context?.let { safeContext ->
            safeContext.openWebsite("https://docs.example/privacy")
        }
    }

    private fun onPurchaseClick(view: View) {
        // With no activity attached, the tap does nothing and no payment starts.
        activity?.let { activity ->
            viewModel.startPayment(activity)
        }
    }

    private fun FragmentIapQuickTranslateBinding.setupOptionSelection(
        selectedView: LayoutOptionIapTranslate,
        otherView: LayoutOptionIapTranslate,
    ) {
        selectedView.onClick {
            viewModel.updateSelectOption(selectedView.productId)
            binding.btnContinue.text = getString(
                if (selectedView.productId == "sub_weekly_trial") {
                    R.string.start_free_trial
                } else {
                    R.string.txt_continue
                }
            )
            selectedView.setChecked(true)
            otherView.setChecked(false)
            // Tracking runs after the view model and both layouts have been updated.
            viewModel.trackingClickIap()
        }
    }

    override fun onResume() {
        super.onResume()
        // The floating service is force-started on every resume, not just the first one.
        TranslateFloatingHolderService.forceStartTranslateFloating(requireActivity())
    }

    private fun observerViewModel() {
        launchCollectors({
            viewModel.uiIapState.collect { state ->
                updateUiState(state)
            }
        })
    }

    fun updateUiState(uiState: IapState) {
        // An empty product list leaves the layouts untouched. Any index above 0 binds the second
        // layout, so with three products index 2 overwrites what index 1 bound there.
        uiState.products.forEachIndexed { index, priceModel ->
            val layoutOption =
                if (index == 0) binding.layoutOptionFirst else binding.layoutOptionSecond
            // Every emission checks the first product again, which replaces any option the user
            // picked earlier.
            val isSelectOption = index == 0
            layoutOption.bind(
                priceModel, isSelectOption
            )

            layoutOption.setChecked(isSelectOption)
            if (isSelectOption) {
                // Keeps the view model's selected product in step with the option just checked, so
                // payment uses the first product until the user taps another.
                viewModel.updateSelectOption(priceModel.productId)

                binding.btnContinue.text = getString(
                    if (priceModel.productId == "sub_weekly_trial") {
                        R.string.start_free_trial
                    } else {
                        R.string.txt_continue
                    }
                )
            }
        }
    }


    override fun onBackPressed() {
        // Back goes through the close button, so it follows the same result-then-pop path as a
        // tap.
        binding.icClose.performClick()
    }

    override fun onProductError(message: String, errorCode: Int) {
        viewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onProductPurchase() {
        viewModel.trackingPurchase(true, null, null)
        Bundle().apply {
            putBoolean("KEY_PURCHASE_VALUE", true)
            // The result is set before popBackStack so the previous screen's listener gets the
            // purchase flag.
            setFragmentResult("KEY_PURCHASE_LISTENER", this)
        }
        popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        GoogleMobileAdsConsentManager.canRequestAds = true
        // The floating service is also force-started when the screen is destroyed, after ad
        // requests are turned back on.
        TranslateFloatingHolderService.forceStartTranslateFloating(requireActivity())
    }
}
