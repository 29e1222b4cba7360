/*
 * Shows a feedback screen where the user toggles preset options, shown as text chips in a
 * FlexboxLayout, and may also type free text. When the view is created, the window is switched to
 * resize mode, listeners are set up, and the view model's UI state is collected while the fragment
 * is started. Each state emission adds the chips on the first pass only and then updates the send
 * button. Chip clicks go through the view model, and its state update comes back here through that
 * collection. Sending records the feedback through the view model and leaves the screen.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.size
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.dortalor.android.datasourceadapter.units.dp
import com.dortalor.android.datasourceadapter.units.toSp
import com.dortalor.android.datasourceadapter.feedback.FeedbackUiState
import com.dortalor.app.translate_3.databinding.FragmentFeedbackBinding
import com.dortalor.app.translate_3.extension.*
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FragmentFeedbackBinding>(FragmentFeedbackBinding::inflate) {
    val viewModel: FeedbackViewModel by viewModels()

    override val trackingClassName: String = "feedback_screen"

    override fun onBackPressed() {
        popBackStack()
    }

    override fun onDestroyView() {
        binding.root.clearFocusAndHideInput()
        // Switches the activity window back to ADJUST_PAN, so the ADJUST_RESIZE set in
        // onViewCreated does not stay on for the next screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initView()
        observerData()
    }

    // The send button is enabled once an option is selected or some text is typed.
    fun handleEnableButton(state: FeedbackUiState) {
        // Text made only of whitespace, such as "   ", fails isNotBlank, so on its own it leaves
        // the button disabled at 0.4 alpha.
        if (state.selectedFeedback.isNotEmpty() || (binding.edtFeedback.text?.isNotEmpty() == true && binding.edtFeedback.text?.isNotBlank() == true)) {
            binding.btnSend.alpha = 1f
            binding.btnSend.isEnabled = true
        } else {
            binding.btnSend.alpha = 0.4f
            binding.btnSend.isEnabled = false
        }
    }

    private fun initView() {
        with(binding) {
            // Typing changes no state, so the current state is read again on each edit to update
            // the button.
            edtFeedback.addTextChangedListener(afterTextChanged = {
                handleEnableButton(viewModel.uiState.value)
            })
            header.setOnBackClickListener { onBackPressed() }
            btnSend.setClickAction {
                // The typed text and the current selection are recorded before the screen is
                // popped.
                viewModel.saveRate(edtFeedback.text.toString())
                popBackStack()
            }
        }
    }

    private fun observerData() {
        launchAndRepeatStarted({
            viewModel.uiState.collect {
                setupUIState(it)
            }
        })
    }

    fun setupUIState(state: FeedbackUiState) {
        // Chips are added only while the flexbox is empty, so later emissions, such as each
        // selection change, do not add duplicate chips.
        if (binding.flexBox.size <= 0) {
            state.feedbackOption.forEach { feedBackOption ->
                binding.flexBox.addViewFeedback(feedBackOption)
            }
        }
        handleEnableButton(state)
    }

    private fun FlexboxLayout.addViewFeedback(feedBackOption: FeedBackOption) {
        val view = AppCompatTextView(requireContext(), null)
        view.text = feedBackOption.title
        view.textSize = view.resources.getDimension(R.dimen.dp_16).toSp()
        view.typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_regular)
        view.setBackgroundResource(R.drawable.bg_blue_24)
        view.setBackgroundTintFromRes(R.color.button_main_bg)
        view.setIncludeFontPadding(false)
        view.setTextColorFromRes(R.color.neutral_1)
        view.setPadding(16f.dp, 8f.dp, 16f.dp, 8f.dp)
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.alignSelf = AlignSelf.AUTO
        layoutParams.flexGrow = 0f
        layoutParams.flexShrink = 1f
        // A value of -1 leaves the flex basis unset, so with grow 0 and shrink 1 each chip keeps
        // its wrapped width and can only shrink.
        layoutParams.flexBasisPercent = -1f
        layoutParams.setMargins(0, 6f.dp, 12f.dp, 6f.dp)
        view.layoutParams = layoutParams
        view.setClickAction {
            onItemSelected(it as AppCompatTextView, feedBackOption)
        }
        addView(view)
    }

    private fun onItemSelected(
        view: AppCompatTextView,
        feedBackOption: FeedBackOption
    ) {
        val isSelect = viewModel.handleSelectFeedback(feedBackOption)
        // A true result means the option was selected and has now been removed, so the chip
        // returns to the colors it was created with. Otherwise it is highlighted in primary with
        // white text.
        view.setBackgroundTintFromRes(if (isSelect) R.color.button_main_bg else R.color.primary)
        view.setTextColorFromRes(if (isSelect) R.color.neutral_1 else R.color.white)
    }
}
