/*
 * Shows the history list with a selectable row per entry, a select-all/clear-all toggle, and a
 * delete action that asks for confirmation first. Clicks and adapter row taps are forwarded to the
 * view model, which owns the selection state. Its uiState flow is collected in observe(), and each
 * state rebuilds the adapter list, the delete bar visibility, the title counts and the toggle
 * label.
 */
package com.dortalor.app.translate_3.presentation.select_history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.binding.FragmentSelectDeleteBinding
import com.dortalor.android.datasourceadapter.recycler.setupRecyclerView
import com.dortalor.android.datasourceadapter.selecthistory.SelectHistoryAdapter
import com.dortalor.android.datasourceadapter.selecthistory.SelectHistoryUiState
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.SelectHistoryModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.history.ConfirmDeleteHistoryDialog
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

@AndroidEntryPoint
class SelectHistoryFragment : Hilt_SelectHistoryFragment<FragmentSelectDeleteBinding>(
    SelectHistoryFragmentInflater
) {

    private val viewModel by viewModels<SelectHistoryViewModel>()
    /**
     * Built lazily without synchronization, so it must only be touched from the main thread; its
     * first use is in initView.
     */
    private val mAdapter by lazy(mode = LazyThreadSafetyMode.NONE, ::createAdapter)

    override val trackingClassName: String
        get() = "screen_select_history"

    private fun initView() {
        binding.rvHistory.setupRecyclerView(mAdapter)
        binding.imvBack.setClickAction(::closeFragment)
        binding.tvSelectAllHistory.setClickAction(::toggleSelectAll)
        binding.btnDelete.setClickAction(::showDeleteDialog)
    }

    private fun observe() {
        launchAndRepeatStarted({
            viewModel.uiState.collect { updateUI(it) }
        })
    }

    fun updateUI(state: SelectHistoryUiState) {
        mAdapter.submitList(state.listSelect)

        // For example, with 2 of 5 rows selected, the delete bar is shown and the title is
        // formatted with "2" and "5"; with none selected, the bar is hidden.
        val selectedCount = state.listSelect.count { it.isSelected }
        binding.lDelete.isVisible = selectedCount > 0

        binding.tvFragmentTitle.text = getString(
            R.string.select_history,
            selectedCount.toString(),
            state.listSelect.size.toString()
        )

        // The label shows clear-all as soon as any one row is selected, not only when all of them
        // are.
        binding.tvSelectAllHistory.text = getString(
            if (state.listSelect.any { it.isSelected })
                R.string.clear_all
            else R.string.select_all
        )
    }

    override fun onBackPressed() {
        // Routes back presses through the back icon's click action, so both paths leave the screen
        // the same way.
        binding.imvBack.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
    }

    private fun createAdapter(): SelectHistoryAdapter {
        return SelectHistoryAdapter(::onItemSelected)
    }

    private fun onItemSelected(item: SelectHistoryModel) {
        viewModel.updateItemSelect(item)
    }

    private fun showDeleteDialog(view: View) {
        ConfirmDeleteHistoryDialog(::confirmDelete).show(childFragmentManager, "ConfirmDeleteHistoryDialog")
    }

    private fun confirmDelete() {
        // Runs in the view lifecycle scope, so the pop is cancelled if the view is destroyed
        // first; the screen closes only after delete() returns and a further 200 ms pass.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.delete()
            delay(200)
            popBackStack()
        }
    }

    private fun closeFragment(view: View) {
        popBackStack()
    }

    private fun toggleSelectAll(view: View) {
        // Reads the adapter's current list and applies the same any-selected rule as the label in
        // updateUI, so the action matches what the button shows.
        val isSelected = mAdapter.currentList.any { it.isSelected }
        if (isSelected) {
            viewModel.updateUnSelectAll()
        } else {
            viewModel.updateSelectAll()
        }
    }

}
