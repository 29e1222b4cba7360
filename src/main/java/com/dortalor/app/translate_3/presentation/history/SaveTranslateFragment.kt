/*
 * Shows saved translations in two tabs, history and conversation, each a
 * ChildSaveTranslateFragment in a ViewPager2 that learns its type from the "key_type_translate"
 * argument. Tab buttons only send the choice to SaveTranslateViewModel; the fragment collects
 * uiState and from it moves the pager, marks the selected button and shows or hides the remove
 * icon. The remove icon opens the select-history screen with an action string chosen by the
 * current page. onViewCreated builds the pager and wires clicks before it starts collecting, so
 * updates always find the adapter in place.
 */
package com.dortalor.app.translate_3.presentation.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.widget2.TranslateHistoryPagerAdapter
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils.showInterAd
import com.dortalor.android.datasourceadapter.binding.FragmentSaveTranslateBinding
import com.dortalor.android.datasourceadapter.history.SaveTranslateUiState
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SaveTranslateFragment : Hilt_SaveTranslateFragment<FragmentSaveTranslateBinding>(FragmentSaveTranslateBinding::inflate) {
    @Inject
    lateinit var interAd: AdSessionManager

    private lateinit var mAdapterVp: TranslateHistoryPagerAdapter

    override val trackingClassName: String = "screen_save_translate"

    private val viewModel: SaveTranslateViewModel by viewModels<SaveTranslateViewModel>()

    /**
     * Runs on every state update, so the pager page and button highlight always follow the view
     * model.
     */
    private fun handleUiTabMode(tab: TabSave) {
        binding.viewPager.setCurrentItem(tab.position)
        binding.btnHistory.setSelected(tab == TabSave.HISTORY)
        binding.btnConversation.setSelected(tab == TabSave.CONVERSATION)
    }


    private fun initView() {
        initAction(binding)

        val listFragment = arrayListOf<Fragment>()

        val childHistoryFragment = ChildSaveTranslateFragment().apply {
            arguments = bundleOf(
                "key_type_translate" to "HISTORY"
            )
        }
        val childConversationFragment = ChildSaveTranslateFragment().apply {
            arguments = bundleOf(
                "key_type_translate" to "CONVERSATION"
            )
        }

        listFragment.add(childHistoryFragment)
        listFragment.add(childConversationFragment)

        mAdapterVp = TranslateHistoryPagerAdapter(this, listFragment)
        binding.viewPager.apply {
            adapter = mAdapterVp
        }
        // Swiping is off, so the page changes only through the tab buttons and the view model.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(0)
        // A limit of 2 keeps both child pages alive while the other tab is shown.
        binding.viewPager.offscreenPageLimit = 2
    }

    /**
     * Sets the tab and remove clicks; the no-argument overload below sets only the header back
     * click, and onViewCreated needs both.
     */
    private fun initAction(binding: FragmentSaveTranslateBinding) = with(binding) {
        btnHistory.setClickAction { viewModel.updateTabMode(TabSave.HISTORY) }
        imvRemove.setClickAction { moveToRemoveTranslate() }
        btnConversation.setClickAction { viewModel.updateTabMode(TabSave.CONVERSATION) }
    }

    private fun moveToRemoveTranslate() {
        val currentItem = binding.viewPager.currentItem
        // With two pages, index 0 gives "ACTION_REMOVE_TEXT" and index 1 falls to
        // "ACTION_REMOVE_CONVERSATION".
        val dataAction = if (currentItem == 0) {
            "ACTION_REMOVE_TEXT"
        } else if (currentItem == 2) {
            "ACTION_REMOVE_DOCUMENT"
        } else {
            "ACTION_REMOVE_CONVERSATION"
        }
        val bundleOf = bundleOf("DATA_SCREEN" to dataAction)
        navigateTo(R.id.action_saveTranslateFragment_to_selectHistoryFragment, bundleOf)
    }

    private fun initAction() {
        binding.header.setOnBackClickListener { onBackPressed() }
    }

    private fun observer() {
        // collectLatest drops an unfinished update when a newer state arrives.
        launchAndRepeatStarted({ viewModel.uiState.collectLatest(::updateUiView) })
    }

    private fun updateUiView(uiState: SaveTranslateUiState) {
        handleUiTabMode(uiState.tabModel)
        with(binding) {
            // Only the list of the selected tab decides this, e.g. an empty history hides the icon
            // even if conversations exist.
            val emptyList = if (uiState.tabModel == TabSave.HISTORY) {
                uiState.listHistory
            } else {
                uiState.listConversation
            }.isEmpty()
            // The remove button is only shown when the current tab has items
            if (!emptyList) {
                // Visibility is written only when it would change.
                if (imvRemove.visibility != View.VISIBLE) {
                    imvRemove.visibility = View.VISIBLE
                }
            } else if (imvRemove.visibility != View.GONE) {
                imvRemove.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // Back does not pop directly; popBackStack is handed to showInterAd as its block.
        showInterAd(interAd, this, "history_back_inter") { popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
        observer()
    }

    
}
