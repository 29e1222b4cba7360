/*
 * Shows a list of dictionary entries as either recent words or favourites, driven by the view
 * model's `uiState` flow. When the view is created, `initView` sets up the list adapter, the
 * banner and the back button; then `getData` asks for a load and `observer` starts collecting
 * state. Each state sets the header title, logs a screen event and hands the list to the adapter.
 * Tapping a row opens the detail screen with that entry. The banner view is reused for the
 * fragment's lifetime and is taken down in `onDestroyView`.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.dictionary.DictionaryAdapter
import com.dortalor.android.datasourceadapter.historydictionary.HistoryUiState
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.databinding.FragmentHistoryDictionaryBinding
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryDictionaryFragment: Hilt_HistoryDictionaryFragment<FragmentHistoryDictionaryBinding>(
    FragmentHistoryDictionaryBinding::inflate
) {

    override val trackingClassName: String? = "screen_history_dictionary"

    /**
     * Lazy without locking, since it is only touched from the main thread; row taps are routed to
     * `moveToDetail`.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DictionaryAdapter(::moveToDetail)
    }

    /**
     * One banner view for the fragment's lifetime, built from `requireContext`, so its first
     * access must happen while the fragment is attached.
     */
    private val adsViewBanner by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(requireContext())
    }

    /**
     * Scoped to this fragment, so loaded state survives view recreation and configuration changes.
     */
    private val viewModel: HistoryDictionaryViewModel by viewModels()


    private fun initAdapter() {
        mAdapter.showStroke = true
        binding.rclDictionary.adapter = mAdapter
        binding.rclDictionary.layoutManager = LinearLayoutManager(context)
    }

    private fun initAds() {
        // With an active session the container is hidden and no ad view is created or loaded.
        if(appSessionStateManager.isSessionActive) {
            val frame = binding.bannerContainer
            if (frame.visibility != View.GONE) frame.visibility = View.GONE
            return
        }

        val frame = binding.bannerContainer
        (frame?.parent as? FrameLayout)?.removeView(frame)

        // A view can have only one parent and `addView` throws if it already has one, so the
        // reused banner is first detached from an old container.
        val banner = adsViewBanner
        (banner.parent as? FrameLayout)?.removeView(banner)

        binding.bannerContainer.addView(adsViewBanner)
        CompatUtils.loadAd(adsViewBanner, "banner_recent_dictionary")
    }

    private fun initView() {
        initAdapter()
        initAds()
        binding.header.setOnBackClickListener {
            onBackPressed()
        }
    }

    private fun observer() {
        // A `StateFlow` delivers its current value to each new collector, so the empty initial
        // state is drawn before any load result.
        launchAndRepeatStarted({
            viewModel.uiState.collect { updateViews(it) }
        })
    }

    private fun updateData(historyData: List<DictionaryModel>?) {
        // A null list leaves the adapter's current items untouched.
        historyData?.let {
            mAdapter.submitList(it)
        }
    }

    private fun updateTitleView(type: String?) {
        // Any type other than "ACTION_HISTORY", including null, gets the favourites title and
        // event.
        val isHistory = type == "ACTION_HISTORY"
        if (isHistory) {
            binding.header.title = getString(R.string.txt_recent_words)
            // Logged on every state update, so each reload logs the screen again.
            AnalyticsTracker.logScreenActive("screen_recent_dictionary", networkStatusChecker.isConnected)
        } else {
            binding.header.title = getString(R.string.txt_favourites_words)
            AnalyticsTracker.logScreenActive("screen_fav_dictionary", networkStatusChecker.isConnected)
        }
    }
    fun updateViews(
        uiState: HistoryUiState
    ) {
        updateTitleView(uiState.type)
        // The dictionary history state holds only DictionaryModel rows.
        @Suppress("UNCHECKED_CAST")
        updateData(uiState.historyData as List<DictionaryModel>?)
    }

    fun moveToDetail(dictionaryModel: DictionaryModel) {
        // The tapped model travels under the key "action_data_dictionary" for the detail screen.
        navigateTo(
            id = R.id.action_historyFm_to_detailDictionaryFm,
            bundle = bundleOf(
                "action_data_dictionary" to dictionaryModel
            ),
            navAnim = NavAnim.Left
        )
    }

    override fun onBackPressed() {
        popBackStack()
    }

    override fun onDestroyView() {
        // Runs before `super.onDestroyView`, and detaching the banner lets the same lazy view be
        // attached again when the view is recreated.
        adsViewBanner.destroyAd()
        binding.bannerContainer.let {
            (it?.parent as? FrameLayout)?.removeView(it)
        }
        adsViewBanner.let {
            (it.parent as? FrameLayout)?.removeView(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Called on every view creation, so coming back from the detail screen reloads the list.
        viewModel.getData()
        observer()
    }
}
