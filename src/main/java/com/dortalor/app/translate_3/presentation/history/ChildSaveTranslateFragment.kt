/*
 * Shows one kind of saved translation history (text, document or conversation), picked by a string
 * argument, inside a parent screen whose view model it shares. onViewCreated reads the type, asks
 * the view model to load the matching list, then builds the list and starts collecting UI state,
 * so type is set before any state is drawn. Each state is grouped under date headers, may get a
 * native ad at index 2, and is submitted to the adapter. Item taps show an interstitial ad before
 * navigating with an "ACTION_HISTORY" bundle, and favorite toggles are logged and passed to the
 * view model.
 */
package com.dortalor.app.translate_3.presentation.history

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.android.datasourceadapter.oo.HistoryAdapter
import com.dortalor.android.datasourceadapter.oo.IdentifiableModel
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.analytics.AnalyticsHolder
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.history.SaveTranslateUiState
import com.dortalor.android.datasourceadapter.marker.DateModel
import com.dortalor.app.translate_3.databinding.FragmentChildSaveTranslateBinding
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.model.AdModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class ChildSaveTranslateFragment :
    Hilt_ChildSaveTranslateFragment<FragmentChildSaveTranslateBinding>(FragmentChildSaveTranslateBinding::inflate) {
    @Inject
    lateinit var interAd: AdSessionManager

    override val trackingClassName: String? = null

    /**
     * Null until onViewCreated; null, empty or unknown values all fall to the conversation
     * branches in every when below.
     */
    private var type: String? = null

    companion object {
        private const val KEY_TYPE_TRANSLATE = "key_type_translate"
    }

    // The view model is shared with the parent fragment
    private val viewModel: SaveTranslateViewModel by viewModels({ requireParentFragment() })

    /**
     * Built on first use in initView; NONE skips locking, so it must only be touched from one
     * thread.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    private fun createAdapter(): HistoryAdapter {
        // Function references are passed by position, so their order must match the adapter's
        // constructor: item click, favorite change, then the select-history action.
        return HistoryAdapter(
            lifecycle,
            ::dispatchInterResult,
            ::dispatchFavoriteChange,
            ::openSelectHistory
        )
    }

    private fun initView() {
        binding.animEntry.run {
            // Loads the raw animation synchronously; if the result has no composition, nothing is
            // set or played.
            LottieCompositionFactory.fromRawResSync(context, R.raw.anim_no_item).value?.let { composition ->
                setComposition(composition)
                binding.animEntry.playAnimation()
            }
        }
        binding.rvHistory.adapter = mAdapter
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
    }

    private fun openSelectHistory() {
        // Maps the list type to the removal mode of the select screen, e.g. "DOCUMENT" becomes
        // "ACTION_REMOVE_DOCUMENT".
        val typeScreen = when (type) {
            "HISTORY" -> "ACTION_REMOVE_TEXT"
            "DOCUMENT" -> "ACTION_REMOVE_DOCUMENT"
            else -> "ACTION_REMOVE_CONVERSATION"
        }
        bundleOf("DATA_SCREEN" to typeScreen).let { data ->
            navigateTo(R.id.action_saveTranslateFragment_to_selectHistoryFragment, data)
        }
    }

    /**
     * Returns the conversation id, which mapperDataHistoryConversation hands to mapDataHistory as
     * the millisecond value it groups by.
     */
    private fun ConversationModel.extractConversationId() = id

    private fun DocumentModel.extractDocumentTimestamp() = timeStamp

    private fun HistoryModel.extractHistoryTimestamp() = timeStamp

    // Groups items under date headers ("Today", "Yesterday" or the formatted date)
    private fun <T> mapDataHistory(items: List<T>, dateMapper: (T) -> Long): List<IdentifiableModel> {
        // groupBy keeps keys in order of first appearance and items in input order, so headers
        // follow the order of the incoming list. An item at 09:00 yesterday plus one day lands at
        // 09:00 today, so it is labelled "Yesterday".
        return items.groupBy { item ->
            val time = dateMapper(item)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            when {
                DateUtils.isToday(time) -> "Today"
                DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS) -> "Yesterday"
                else -> DateFormat.format("d MMM yyyy", calendar).toString()
            }
        }.flatMap { (title, groupItems) ->
            listOf<IdentifiableModel>(DateModel(title)) + groupItems.map { it as IdentifiableModel }
        }.toMutableList().apply {
            // A native ad is placed at index 2 when the list is long enough
            if (size > 2 && !appSessionStateManager.isPremium()) {
                add(2, AdModel("native_list_history"))
            }
        }
    }

    private fun mapperDataHistoryConversation(histories: List<ConversationModel>) =
        mapDataHistory(histories) { it.extractConversationId() }

    private fun mapperDataHistoryDocument(histories: List<DocumentModel>) =
        mapDataHistory(histories) { it.extractDocumentTimestamp() }

    private fun mapperDataHistoryText(histories: List<HistoryModel>) =
        mapDataHistory(histories) { it.extractHistoryTimestamp() }

    private fun moveToConversation(conversationModel: ConversationModel) {
        AnalyticsTracker.logHistory(
            4,
            "conversation_item_click",
            conversationModel.isFavorite
        )
        val data = bundleOf(
            "ACTION_SCREEN" to "ACTION_HISTORY",
            "DATA_SCREEN" to conversationModel.id
        )
        navigateTo(R.id.action_saveTranslateFragment_to_conversationFragment, data)
    }

    private fun moveToResultFile(document: DocumentModel) {
        val data = bundleOf(
            "ACTION_SCREEN" to "ACTION_HISTORY",
            "DATA_SCREEN" to document
        )
        navigateTo(R.id.action_saveTranslateFragment_to_translateFileResultFragment, data)
    }

    private fun moveToTranslate(translate: HistoryModel) {
        AnalyticsTracker.logHistory(
            4,
            "history_item_click",
            translate.isFavorite
        )
        val data = bundleOf(
            "ACTION_SCREEN" to "ACTION_HISTORY",
            "DATA_SCREEN" to translate
        )
        navigateTo(R.id.action_saveTranslateFragment_to_translatorFragment, data)
    }

    private fun dispatchItemClick(parcelable: Parcelable) {
        when (parcelable) {
            is HistoryModel -> moveToTranslate(parcelable)
            is DocumentModel -> moveToResultFile(parcelable)
            is ConversationModel -> moveToConversation(parcelable)
        }
    }

    /**
     * DocumentModel and any other type are ignored here.
     */
    private fun dispatchFavoriteChange(parcelable: Parcelable) {
        when (parcelable) {
            is HistoryModel -> onFavoriteChanged(parcelable)
            is ConversationModel -> onFavoriteConversationChanged(parcelable)
        }
    }

    // Opens the clicked item after the interstitial ad
    private fun dispatchInterResult(parcelable: Parcelable) {
        // Navigation happens only inside this callback, after the ad step.
        CompatUtils.showInterAd(interAd, this, "history_inter_result") {
            dispatchItemClick(parcelable)
        }
    }

    private fun observer() {
        launchAndRepeatStarted(
            {
                // Each emitted state rebuilds and resubmits the whole list.
                viewModel.uiState.collect { state ->
                    updateView(state)
                }
            },
        )
    }

    private fun onFavoriteChanged(historyModel: HistoryModel) {
        // The event name follows the isFavorite value carried by the model passed in.
        AnalyticsTracker.logEvent(
            "ft_history",
            if (historyModel.isFavorite) "favorite_click" else "unfavorite_click"
        )
        viewModel.updateFavorite(historyModel)
    }

    private fun onFavoriteConversationChanged(historyModel: ConversationModel) {
        AnalyticsTracker.logEvent(
            "ft_history",
            if (historyModel.isFavorite) "favorite_click" else "unfavorite_click"
        )
        viewModel.updateFavoriteConversation(historyModel)
    }

    fun updateView(uiState: SaveTranslateUiState) {
        // "HISTORY" reads listHistory and "DOCUMENT" listDocument. Every other type, including null,
        // reads the conversation lists.
        val (isEmpty, items) = when (type) {
            "HISTORY" -> (uiState.listHistory.isEmpty()) to mapperDataHistoryText(uiState.listHistory)
            "DOCUMENT" -> (uiState.listDocument.isEmpty()) to mapperDataHistoryDocument(uiState.listDocument)
            else -> (uiState.listConversation.isEmpty()) to mapperDataHistoryConversation(uiState.listConversation.map {
                it.first()
            })
        }

        // Emptiness is judged on the raw list, before headers or the ad are added, and the empty
        // view and list are shown exclusively.
        binding.lEmpty.isVisible = isEmpty
        binding.rvHistory.isVisible = !isEmpty

        mAdapter.submitList(items)
    }

    override fun onBackPressed() {
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key yields "" and missing arguments yield null; both load conversations.
        type = arguments?.getString(KEY_TYPE_TRANSLATE, "")
        // Starts the load that feeds uiState before observer() begins collecting.
        when (type) {
            "HISTORY" -> viewModel.getAllHistory()
            "DOCUMENT" -> viewModel.getAllHistoryDocument()
            else -> viewModel.getAllHistoryConversation()
        }

        initView()
        observer()
    }

    override fun setupAdView(): BannerHost {
        return AnalyticsHolder(this, 24)
    }
}
