/*
 * Shows phrase topics in a two-column grid and a separate list of phrase search results with
 * expand, speak, copy and share actions. Tapping a topic logs an analytics event, runs the
 * interstitial flow and then navigates to the detail screen with the topic title. onViewCreated
 * binds the views first, then starts collecting the view model's topic and search flows, then asks
 * it to load data. handleShowLayoutSearch switches between the grid and the search panel, while
 * updateViewSearch switches between results and the not-found view.
 */
package com.dortalor.app.translate_3.presentation.phrase

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.datasourceadapter.interstitial.showInterAd
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.animation.SearchTextWatcher
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.binding.FragmentPhrasesBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.phrase.PhraseAdapter
import com.dortalor.android.datasourceadapter.phrase.PhraseSearchAdapter
import com.dortalor.android.datasourceadapter.recycler.setupAdapter
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.app.translate_3.extension.clearFocusAndHideInput
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.hideSoftInput
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.model.PhraseDetailModel
import com.dortalor.app.translate_3.model.PhraseModel
import com.dortalor.app.translate_3.model.SearchPhraseProxy
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below when the fragment is attached, so they must not be read
 * from property initializers that run at construction.
 */
@AndroidEntryPoint
class PhraseFragment : Hilt_PhraseFragment<FragmentPhrasesBinding>(FragmentPhrasesBinding::inflate) {

    /**
     * Wraps both topic navigation and back navigation in an interstitial flow.
     */
    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Used for every speak action and released in onDestroy.
     */
    @Inject
    lateinit var ttsManager: SpeechContract

    val viewModel: PhraseViewModel by viewModels()

    override val trackingClassName: String = "screen_phrase"

    /**
     * Built on first access, in initView, on the main thread, so no locking is used. The four
     * lambdas are passed by position as expand, speak, copy and share.
     */
    val searchPhraseAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PhraseSearchAdapter(
            { data: PhraseDetailModel, position: Int ->
                viewModel.handleExpand(data, position)
                // Collapses the keyboard and hides the close button once an item is expanded, so
                // that only the expanded result stays in focus.
                binding.edtPhrase.clearFocusAndHideInput()
                binding.btClose.apply {
                    if (visibility != View.GONE) visibility = View.GONE
                }
            },
            {
                // Speaks in the language the view model reports as the target language.
                FragmentResultBridge.speak(ttsManager, it, viewModel.languageTo().code)
            },
            {
                FragmentResultBridge.copyToClipboard(requireContext(), it)
                FragmentResultBridge.showToast(requireContext(), getString(R.string.copied))
            },
            {
                // Uses the nullable context, so sharing is skipped if the fragment is no longer
                // attached.
                context?.let { context -> FragmentResultBridge.shareText(context, it) }
            }
        )
    }

    /**
     * Built at construction with the fragment's lifecycle. It only reads interAd later, inside the
     * click callback. The second callback does nothing.
     */
    private val mAdapter = PhraseAdapter(
        lifecycle,
        { item: PhraseModel ->
            AnalyticsTracker.logEvent("ft_phrase", "topic_click", bundleOf("topic" to item.title), "yes")
            // Navigation happens only inside the callback given to showInterAd, not right after
            // the call.
            interAd.showInterAd(this, "phrase_topic_inter_detail") {
                val bundle = Bundle()
                // The detail screen receives the topic title under the "key_phrase" key.
                bundle.putString("key_phrase", item.title)
                navigateTo(R.id.action_phraseFragment_to_phraseDetailFragment, bundle)
            }
        },
        {},
    )

    override fun setupAdView(): BannerHost? {
        // The lambda reads binding only when it is invoked, not when this method returns.
        return BannerHost { binding.flContainerAds }
    }

    override fun onBackPressed() {
        // Routes the system back action through the same click handler, so it also passes through
        // the interstitial flow.
        binding.imvBack.performClick()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        // Observers start before loading is requested, and the adapters are attached before any
        // list is submitted.
        initData()
        startLoadWidgetAds()
    }

    private fun initData() {
        viewModel.loadPhraseData(requireContext())
    }

    private fun initObserver() {
        launchAndRepeatStarted(
            { viewModel.titlePhrases.collect(::updateView) },
            { viewModel.searchPhrase.collect(::updateViewSearch) }
        )
    }

    private fun initView() {
        // Topics use a grid with two columns.
        binding.phraseRecycleView.setupAdapter(mAdapter, GridLayoutManager(context, 2))
        binding.imvBack.setClickAction {
            interAd.showInterAd(this, "phrase_back_inter_main") {
                popBackStack()
            }
        }
        binding.goToTranslator.setClickAction {
            moveToTranslator()
        }
        binding.rclSearchPhrase.adapter = searchPhraseAdapter
        binding.rclSearchPhrase.layoutManager = LinearLayoutManager(context)

        // Clearing the text also fires the search watcher with an empty string, so the layout is
        // reset twice. That is harmless because handleShowLayoutSearch makes no change when it
        // repeats.
        binding.btClose.setClickAction {
            handleShowLayoutSearch("")
            binding.edtPhrase.text?.clear()
            binding.edtPhrase.clearFocusAndHideInput()
        }
        // The watcher receives this fragment, so typed text can reach it.
        binding.edtPhrase.addTextChangedListener(SearchTextWatcher(this, 2))

        binding.edtPhrase.apply {
            // Runs on both focus gain and focus loss, and sets the close button's visibility from
            // the current text alone.
            onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                binding.btClose.apply {
                    if (binding.edtPhrase.text.toString().isNotBlank()) {
                        if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    } else if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
            }

            // The search action only hides the keyboard. Returning true consumes it, and any other
            // action returns false so the default handling runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.edtPhrase.hideSoftInput()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun moveToTranslator() {
        // Passes the current search text to the translator screen with "ACTION_PHRASE" as the
        // action.
        navigateTo(
            R.id.action_phraseFragment_to_translatorFragment,
            bundleOf(
                "ACTION_SCREEN" to "ACTION_PHRASE",
                "DATA_SCREEN" to binding.edtPhrase.text.toString()
            )
        )
    }

    /**
     * Requires the injected SpeechContract to be a TextToSpeechManager; any other implementation throws
     * ClassCastException here.
     */
    override fun onDestroy() {
        super.onDestroy()
        (ttsManager as TextToSpeechManager).release()
    }

    /**
     * A non-blank keyword shows the close button and the search panel and hides the grid. A blank
     * one, such as "   ", does the reverse. Each visibility is written only when it would change.
     */
    fun handleShowLayoutSearch(keyword: String) {
        binding.btClose.apply {
            if (keyword.isNotBlank()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        binding.flSearchPhrase.apply {
            if (keyword.isNotBlank()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        binding.phraseRecycleView.apply {
            if (keyword.isBlank()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }

    private fun updateListPhraseView(phraseListData: List<PhraseModel>) {
        mAdapter.submitList(phraseListData)
    }

    /**
     * Forwards each topic list emission to the grid adapter.
     */
    fun updateView(
        phraseListData: List<PhraseModel>,
    ) {
        updateListPhraseView(phraseListData)
    }

    /**
     * An empty list shows the not-found view and hides the results list, and a non-empty list does
     * the opposite. Both still go to the adapter first.
     */
    fun updateViewSearch(listPhrase: List<SearchPhraseProxy>) {
        searchPhraseAdapter.submitList(listPhrase)

        binding.llSearchNotFound.apply {
            if (listPhrase.isEmpty()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        binding.rclSearchPhrase.apply {
            if (listPhrase.isNotEmpty()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

    }

}
