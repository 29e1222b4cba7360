/*
 * Shows a purchase screen with two subscription options for file translation and stops ad requests
 * while the screen exists. On view creation it blocks ads, wires the click handlers, asks the view
 * model to load the package config, then collects its IAP state while the screen is started. Each
 * state emission binds products to the two option layouts, preselects the first one and sets the
 * continue label by whether it is the weekly trial. Purchase success and failure are both sent to
 * tracking, and success leaves the screen.
 */
package com.dortalor.app.translate_3.presentation.iap.iap_translate_file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.ads.GoogleMobileAdsConsentManager
import com.dortalor.android.datasourceadapter.web.openWebsite
import com.dortalor.app.translate_3.databinding.FragmentIapTranslateFileBinding
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.iap.widget.LayoutOptionIapTranslate
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import com.dortalor.app.translate_3.presentation.iap.IapState

@AndroidEntryPoint
class IapTranslateFileFragment :
    Hilt_IapTranslateFileFragment<FragmentIapTranslateFileBinding>(FragmentIapTranslateFileBinding::inflate) {

    private val viewModel: IapTranslateFileViewModel by viewModels()

    override val trackingClassName: String = "iap_translate_file_screen"

    private fun initView() {
        with(binding) {
            // Selecting these text views lets them scroll as a marquee, if their layout sets
            // ellipsize to marquee.
            tvProfit2.isSelected = true
            tvProfit3.isSelected = true
            tvProfit4.isSelected = true
            icClose.setClickAction {
                // The flag is compared with true, so a null or false flag skips the result.
                // Otherwise an empty result is sent under this key before the screen closes.
                if (viewModel.getFlagTranslate() == true) {
                    setFragmentResult("KEY_PREVIOUS_ACTION_TRANSLATE", Bundle())
                }
                popBackStack()

            }
            subscriptionTerm.tvTermOfUse.setClickAction {
                context?.openWebsite("https://terms.example/terms-of-service")
            }
            subscriptionTerm.tvPrivateNotice.setClickAction {
                context?.openWebsite("https://policy.example/privacy-policy.html")
            }

            btnContinue.setClickAction {
                // With no attached activity the click does nothing.
                activity?.let {
                    viewModel.startPayment(it)
                }
            }

            // Each option unchecks the other when clicked, so only one stays checked.
            layoutOptionFirst.setupOptionSelection(layoutOptionSecond)
            layoutOptionSecond.setupOptionSelection(layoutOptionFirst)
        }
    }

    private fun observerViewModel() {
        launchAndRepeatStarted({
            viewModel.uiIapState.collect {
                updateUiState(it)
            }
        })
    }

    private fun LayoutOptionIapTranslate.setupOptionSelection(
        unselectedLayout: LayoutOptionIapTranslate
    ) {
        setClickAction {
            viewModel.updateSelectOption(productId)
            // Uses the same label rule as updateUiState, so the button text follows whichever
            // option was picked last.
            binding.btnContinue.text = getString(if(productId == "sub_weekly_trial"){
                R.string.start_free_trial
            }else{
                R.string.txt_continue
            })
            setChecked(true)
            unselectedLayout.setChecked(false)
            viewModel.trackingClickIap()
        }
    }

    fun updateUiState(uiIapState: IapState) {
        // Products after the first all bind to the second layout. With products [A, B], A is shown
        // checked and reported as the selection, and B is shown unchecked.
        uiIapState.products.forEachIndexed { index, price ->
            val layoutOption = when(index){
                0 -> binding.layoutOptionFirst
               else -> binding.layoutOptionSecond
            }
            layoutOption.bind(price, index == 0)
            layoutOption.setChecked(index == 0)

            if(index == 0){
                viewModel.updateSelectOption(price.productId)
                binding.btnContinue.text = getString(if(price.productId == "sub_weekly_trial"){
                    R.string.start_free_trial
                }else{
                    R.string.txt_continue
                })
            }
        }
    }


    override fun onProductPurchase() {
        viewModel.trackingPurchase(true, null, null)
        // The true flag pops selectFileFragment as well as every screen above it.
        if (viewModel.actionScreen == "ACTION_FROM_PREVIEW") {
            popBackStack(R.id.selectFileFragment, true)
        } else {
            popBackStack()
        }
    }

    override fun onProductError(message: String, errorCode: Int) {
        viewModel.trackingPurchase(false, message, errorCode)
    }

    /**
     * Back runs the close handler, so it sends the same result as tapping close.
     */
    override fun onBackPressed() {
        binding.icClose.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turned back on once this screen is gone
        GoogleMobileAdsConsentManager.canRequestAds = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset to true only in onDestroy.
        GoogleMobileAdsConsentManager.canRequestAds = false
        initView()
        viewModel.loadConfigPackage(requireContext())
        observerViewModel()
    }
}
