/*
 * Shows a list of subscription packages, lets the user pick one and buy it, and decides where to
 * go when the screen is closed. Each list emitted by the view model's regular UI state flow goes
 * to updateUiState, which refreshes the list, the policy text and the purchase button. Tapping an
 * item sends it back to the view model as the new selection. Closing the screen by the close icon,
 * the back button or a finished purchase all runs the close icon's click handler. Ad requests are
 * blocked from view creation until the fragment is destroyed.
 */
package com.dortalor.app.translate_3.presentation.iap

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dortalor.android.datasourceadapter.ads.GoogleMobileAdsConsentManager
import com.dortalor.android.datasourceadapter.widget2.SpacingItemDecoration
import com.dortalor.android.datasourceadapter.iap.IapAdapter
import com.dortalor.android.datasourceadapter.recycler.setupRecyclerView as setupAdapter
import com.dortalor.android.datasourceadapter.web.openWebsite
import com.dortalor.app.translate_3.databinding.FragmentIapBinding
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IapFragment : Hilt_IapFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {

    private val iapViewModel by viewModels<IapViewModel>()
    /**
     * Scoped to the activity, so the close count it keeps lives past this fragment and is shared
     * with other fragments that use the same view model.
     */
    private val iapSaleViewModel by activityViewModels<IapSaleViewModel>()

    override val trackingClassName: String = "screen_iap"

    override val isShowingFullScreen: Boolean = true

    private val iapAdapter by lazy {
        IapAdapter(::handleIapItemClick)
    }

    /**
     * If the current back stack entry is one of the four entry-flow screens, for example
     * splashFragment, the user goes on to a home screen. From any other screen, this one is simply
     * popped.
     */
    private fun goToTheNextScreen() {
        val lastBackstackDestinationId = findNavController().currentBackStackEntry?.destination?.id
        if (lastBackstackDestinationId in listOf(
                R.id.splashFragment,
                R.id.onBoardingFragment,
                R.id.selectFeatureFragment,
                R.id.featureFragment
            )
        ) {
            // The remote config value "main_09_25" picks home2Fragment. Any other value, including
            // an empty one, picks homeFragment.
            navigateTo(if (remoteConfigController.getMainUiType() == "main_09_25") R.id.home2Fragment else R.id.homeFragment)
        } else {
            popBackStack()
        }
    }

    private fun handleIapItemClick(iapItem: IapSubModel) {
        iapViewModel.selectIapSubModel(iapItem)
    }

    private fun initAction() {
        binding.apply {
            icClose.setClickAction {
                onCloseClick()
            }
            btnCTA.setClickAction {
                startPurchase()
            }

            tvTermsOfUse.setClickAction {
                openTermsOfService()
            }
            tvPrivacyPolicy.setClickAction {
                openPrivacyPolicy()
            }
        }
    }

    /**
     * The counter is raised before shouldShowIapSaleDialog is checked, so the check already sees
     * the count that includes this close.
     */
    private fun onCloseClick() {
        iapSaleViewModel.increaseIapClosedTime()

        if (iapSaleViewModel.shouldShowIapSaleDialog()) {
            // Uses the same four destinations as goToTheNextScreen, so the sale screen can later
            // choose between going home and popping.
            val shouldBackToMain = shouldBackToMain()
            navigateTo(
                R.id.action_iapFragment_to_iapSaleFragment,
                bundleOf(SHOULD_BACK_TO_MAIN_ARGS to shouldBackToMain)
            )
        } else {
            goToTheNextScreen()
        }
    }

    private fun startPurchase() {
        // When the fragment is detached, activity is null and no payment is started.
        activity?.let { iapViewModel.startPayment(it) }
    }

    private fun openTermsOfService() {
        context?.openWebsite("https://legal.example/terms-of-service")
    }
    private fun openPrivacyPolicy() {
        context?.openWebsite("https://legal.example/privacy-policy")
    }

    /**
     * Records the purchase and publishes the success result, then reuses the close handler.
     * Because of that, a buyer can still be routed to the sale screen if shouldShowIapSaleDialog
     * allows it.
     */
    override fun onProductPurchase() {
        iapViewModel.trackingPurchase(true, null, null)
        setFragmentResult(KEY_EVENT_PURCHASE_SUCCESS, bundleOf(KEY_PURCHASE_VALUE to true))
        binding.icClose.performClick()
    }

    /**
     * A failed purchase is only tracked, and the screen stays open so the user can try again.
     */
    override fun onProductError(message: String, errorCode: Int) {
        iapViewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onBackPressed() {
        binding.icClose.performClick()
    }

    private fun initViews() {
        binding.rvPackage.apply {
            setupAdapter(iapAdapter)
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration())
        }
    }


    private fun observerViewModel() {
        launchAndRepeatStarted({
            iapViewModel.iapRegularUIState.collect {
                updateUiState(it)
            }
        })
    }

    /**
     * Runs on every emission while the fragment is at least started, so it must cope with lists
     * where no item is selected.
     */
    fun updateUiState(iapSubModels: List<IapSubModel>) {
        iapAdapter.submitList(iapSubModels)

        val selectedSub = iapSubModels.firstOrNull { it.isSelected }
        // The label is looked up in the cta map by the item's language code. A missing or empty
        // label leaves the button text as it was.
        val selectedBtnTitle = selectedSub?.let { sub ->
            sub.cta[sub.appLanguageCode]
        }

        // Matched by substring on the product id, first hit wins. If none matches, null is passed to
        // the format string.
        val yearlyPrice = iapSubModels.firstOrNull { item ->
            item.productId.contains("sub_yearly")
        }?.price

        val weeklyPrice = iapSubModels.firstOrNull { item ->
            item.productId.contains("sub_weekly")
        }?.price

        binding.tvPolicy.text = context?.getString(
            R.string.policy_iap, yearlyPrice, weeklyPrice
        )

        selectedBtnTitle?.let { title ->
            if (title.isNotEmpty()) {
                binding.btnCTA.text = title
            }
        }

        // The button is enabled only when the selected package has a positive price. With no
        // selection, or a priceAmount of 0.0, it falls back to 0.0 and the button is disabled.
        binding.btnCTA.isEnabled = (selectedSub?.priceAmount ?: 0.0) > 0.0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the purchase flow.
        TranslateFloatingHolderService.forceStartTranslateFloating(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switched back on in onDestroy.
        GoogleMobileAdsConsentManager.canRequestAds = false
        initViews()
        initAction()
        observerViewModel()
    }

    private fun shouldBackToMain(): Boolean {
        val lastBackstackDestinationId = findNavController().currentBackStackEntry?.destination?.id
        return lastBackstackDestinationId in listOf(
            R.id.splashFragment,
            R.id.onBoardingFragment,
            R.id.selectFeatureFragment,
            R.id.featureFragment
        )
    }

    /**
     * Ad requests are allowed again only here, not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        GoogleMobileAdsConsentManager.canRequestAds = true
    }

    companion object {
        /**
         * The key's value is not the same as the constant's name, so listeners must use this
         * constant and not the literal string.
         */
        const val KEY_EVENT_PURCHASE_SUCCESS = "KEY_PURCHASE_LISTENER"
        const val KEY_PURCHASE_VALUE = "KEY_PURCHASE_VALUE"
        const val SHOULD_BACK_TO_MAIN_ARGS = "should_back_to_main_args"
    }
}
