package com.dortalor.app.translate_3.presentation.iap.iap_translate_file

import android.os.Bundle
import android.view.View
import androidx.datastore.preferences.protobuf.i1_2
import androidx.fragment.app.viewModels
import com.dortalor.app.translate_3.databinding.FragmentIapTranslateFileBinding
import com.dortalor.app.translate_3.extension.launchWhenStarted
import com.dortalor.app.translate_3.extension.setSafeClickListener
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.iap.widget.LayoutOptionIapTranslate
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import events.ActionEvents
import flags.GlobalFlag
import iap.IapState

@AndroidEntryPoint
class IapTranslateFileFragment :
    BaseFragment<FragmentIapTranslateFileBinding>(FragmentIapTranslateFileBinding::inflate) {

    private val viewModel: IapTranslateFileViewModel by viewModels()

    override val trackingClassName: String = "iap_translate_file_screen"

    private fun initView() {
        with(binding) {
            tvProfit2.isSelected = true
            tvProfit3.isSelected = true
            tvProfit4.isSelected = true
            icClose.setSafeClickListener {
                // `== true` treats a null flag as false, so the event is sent only when the flag
                // is explicitly set.
                if (viewModel.flagTranslate == true) {
                    ActionEvents.send(
                        ActionEvents.channel(),
                        this@IapTranslateFileFragment,
                        "KEY_PREVIOUS_ACTION_TRANSLATE"
                    )
                }
                popBackStack()

            }
            subscriptionTerm.tvTermOfUse.setSafeClickListener {
                context?.let { i1_2.t(it, "https://terms.example/terms-of-service") }
            }
            subscriptionTerm.tvPrivateNotice.setSafeClickListener {
                context?.let { i1_2.t(it, "https://policy.example/privacy-policy.html") }
            }

            btnContinue.setSafeClickListener {
                activity?.let {
                    viewModel.startPayment(it)
                }
            }

            layoutOptionFirst.setupOptionSelection(layoutOptionSecond)
            layoutOptionSecond.setupOptionSelection(layoutOptionFirst)
        }
    }

    private fun observerViewModel() {
        launchWhenStarted({
            viewModel.uiIapState.collect {
                updateUiState(it)
            }
        })
    }

    /**
     * Wires each option to its partner so the two stay mutually exclusive: checking this one
     * always unchecks the other.
     */
    private fun LayoutOptionIapTranslate.setupOptionSelection(
        unselectedLayout: LayoutOptionIapTranslate
    ) {
        setSafeClickListener {
            viewModel.updateSelectOption(productId)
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
        // Index 0 fills the first option and every later index fills the second, so a third price
        // overwrites the second layout. Each new state checks the first option again and reselects
        // its product, replacing any earlier user choice.
        uiIapState.prices.forEachIndexed { index, price ->
            val layoutOption = when(index){
                0 -> binding.layoutOptionFirst
               else -> binding.layoutOptionSecond
            }
            layoutOption.bind(price, index == 0)
            layoutOption.setChecked(index == 0)

            if(index == 0){
                viewModel.updateSelectOption(price.productId)
                // The trial product gets the free-trial label and every other product gets the
                // plain continue label, the same rule as in setupOptionSelection.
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
        if (viewModel.actionScreen == "ACTION_FROM_PREVIEW") {
            // Coming from the preview, the stack is popped up to and including the file selection
            // screen.
            popBackStack(R.id.selectFileFragment, true)
        } else {
            popBackStack()
        }
    }

    override fun onProductError(message: String, errorCode: Int) {
        viewModel.trackingPurchase(false, message, errorCode)
    }

    override fun onBackPressed() {
        // Back goes through the close button so it sends the same event.
        binding.icClose.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turned back on once this screen is gone
        GlobalFlag.enabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays false for as long as this screen exists; onDestroy sets it back to true.
        GlobalFlag.enabled = false
        initView()
        viewModel.loadConfigPackage(requireContext())
        observerViewModel()
    }
}
