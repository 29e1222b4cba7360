/*
 * Shows the phrases of one selected category, lets the user expand an item to translate it, speak
 * it in the target language, copy it or share it, and change or swap the language pair. Once the
 * view exists, two view-model flows are collected: translation state refills the list, and
 * language state rebinds the language bar. An item click records its position and asks the view
 * model to expand and translate. The next list update then scrolls to the bottom if that item was
 * last. Language chips lead to the language screen, whose fragment result makes the view model
 * reload its languages. Back navigation runs only after the interstitial-ad flow finishes.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.actions.FragmentActions
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.binding.FragmentPhraseDetailBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailAdapter
import com.dortalor.android.datasourceadapter.recycler.scrollToPosition
import com.dortalor.android.datasourceadapter.recycler.smoothScrollToBottom
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.model.PhraseDetailModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateEvent
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base class inflates the view binding through the inflate reference passed here.
 */
@AndroidEntryPoint
class PhraseDetailFragment :
    Hilt_PhraseDetailFragment<FragmentPhraseDetailBinding>(FragmentPhraseDetailBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so its state outlives configuration changes.
     */
    private val viewModel: PhraseDetailViewModel by viewModels()
    override val trackingClassName: String = "screen_phrase_detail"

    /**
     * Assigned only in initViews, so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phraseDetailAdapter: PhraseDetailAdapter

    /**
     * Injected as the interface, but the listener setter at the end casts it to
     * TextToSpeechManager, so the injected object must be that class or a ClassCastException
     * follows.
     */
    @Inject
    lateinit var ttsManager: SpeechContract

    @Inject
    lateinit var interAd: AdSessionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Registered before the view is inflated so a result from the language screen is not
        // missed. The key and bundle are ignored, and any result just makes the view model reload
        // the language pair.
        FragmentResultBridge.setResultListener(
            this, "call_back_listener"
        ) { key, bundle: Bundle ->
            onLanguageChangedResult(key = key, bundle)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews builds the adapter that the list observer writes to, and it
        // calls initLanguage before the language flow is collected.
        initViews()
        initObservers()
        initTTs()
        startLoadWidgetAds()
    }

    override fun setupAdView(): BannerHost? {
        // The lambda defers the binding lookup until the base class places the banner into
        // flContainerAds.
        return BannerHost { binding.flContainerAds }
    }

    /**
     * Written only by the text-to-speech listener set in initTTs.
     */
    @JvmField
    var isSpeaking = false

    private fun initTTs() {
        // Becomes true when speech starts or reports progress, and false when it stops or fails.
        ttsManager.listener = { speaking -> isSpeaking = speaking }
    }

    /**
     * Holds 0 until the first click, so a one-item list counts as last on its first update: size 1
     * gives 1 - 1 == 0.
     */
    private var selectPosition = 0

    private fun initViews() {
        viewModel.initLanguage()
        // The selected phrase category from the view model becomes the header title.
        val filter = viewModel.selectPhrase
        binding.header.title = filter
        phraseDetailAdapter = PhraseDetailAdapter(::onPhraseItemClick,
            ::onSpeakClick,
            ::onCopyClick,
            ::onResultTextClick
        )
        binding.header.onBackClickListener = ::onBackClick
    }

    private fun initObservers() {
        launchAndRepeatStarted(
            {
                viewModel.translateState.collect {
                    // Each emission carries the whole list, including the expanded and translated
                    // item.
                    updateListItemView(it.phraseDetailData)
                }
            },
            {
                viewModel.languageState.collect {
                    // The pair is read as first = source language and second = target language.
                    setupSwapLanguageLayout(it.languages.first, it.languages.second)
                }
            }
        )
    }

    /**
     * Cập nhật giao diện cho danh sách các cụm từ câu nói.
     *
     * @param phraseDetailData Danh sách dữ liệu cần hiển thị.
     */
    fun updateListItemView(phraseDetailData: List<PhraseDetailModel>) {
        // Đồng bộ dữ liệu phiên dịch (nếu có)
        phraseDetailAdapter.submitList(phraseDetailData)
        binding.phraseDetailList.scrollToPosition(phraseDetailAdapter)

        // Nếu là phần tử cuối cùng, scroll du nhất có thể
        if (selectPosition == phraseDetailData.size - 1) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                binding.phraseDetailList.smoothScrollToBottom()
            }
        }
    }

    /**
     * Xử lý sự kiện khi người dùng nhấn vào item trong danh sách.
     *
     * @param data Dữ liệu phrase được chọn.
     * @param position Vị trí của item được nhấn trong danh sách.
     */
    private fun onPhraseItemClick(data: PhraseDetailModel, position: Int) {
        // Mở rộng item được chọn và dịch nội dung
        viewModel.expandItemAndTranslate(data.stringId)
        // Stored for the next state emission, which updateListItemView compares against the list
        // size.
        selectPosition = position
    }

    private fun onSpeakClick(text: String) {
        // The speak and copy flags tell the two content actions apart in the same event.
        AnalyticsTracker.logEvent(
            "ft_phrase", "content_click", bundleOf("speak" to "yes", "copy" to "no"), "yes"
        )
        // The language code is read from the current language state, so text is spoken in the
        // target language at click time.
        FragmentResultBridge.speak(
            ttsManager, text, viewModel.languageState.value.languages.second.code
        )
    }

    private fun onCopyClick(text: String) {
        AnalyticsTracker.logEvent(
            "ft_phrase", "content_click", bundleOf("speak" to "no", "copy" to "yes"), "yes"
        )
        FragmentResultBridge.copyToClipboard(
            context = requireContext(), text = text
        )
        FragmentResultBridge.showToast(
            requireContext(), getString(com.translater.language.translator.voice.photo.R.string.copied)
        )
    }

    private fun onResultTextClick(text: String) {
        // If the fragment is detached, context is null and sharing is skipped.
        context?.let { FragmentResultBridge.shareText(it, text) }
    }

    private fun onBackClick() = onBackPressed()

    private fun popBack() {
        popBackStack()
    }

    /**
     * Lắng nghe thay đổi ngôn ngữ và sử dụng cho màn này
     */
    private fun onLanguageChangedResult(key: String, bundle: Bundle) {
        viewModel.changeLanguage()
    }

    fun setupSwapLanguageLayout(languageFrom: LanguageModel, languageTo: LanguageModel) {
        // Listeners are rebound on every language emission, so each closure captures the pair that
        // was current when it was emitted.
        binding.swapLanguageLayout.apply {
            setLanguageFrom(languageFrom.code)
            setLanguageTo(languageTo.code)
            setOnLanguageFromClickListener {
                requestSourceLanguage(languageFrom)
            }
            setOnLanguageToClickListener {
                requestTargetLanguage(languageTo)
            }
            setOnSwapClickListener {
                onSwapLanguageClick()
            }
        }
    }

    // region handle event
    /**
     * Sự kiện người dùng bấm đổi ngôn ngữ
     */
    private fun onSwapLanguageClick() {
        val currLanguageCode = viewModel.languageState.value.languages.first
        // A detection pseudo-language cannot become the target, so swapping is refused with a
        // toast while it is the source.
        val isSourceDetectLanguage = LanguageModels.isDetectLanguage(currLanguageCode)
        if (isSourceDetectLanguage) {
            FragmentResultBridge.showToast(
                requireContext(), getString(com.translater.language.translator.voice.photo.R.string.txt_des_error_swap_language)
            )
            return
        }
        viewModel.swapLanguage()
    }

    private fun requestSourceLanguage(lang: LanguageModel) {
        // Navigation happens only inside the callback handed to requestPhrase.
        FragmentActions.requestPhrase(
            this
        )
        {
            openSourceLanguage(lang)
        }
    }

    private fun openSourceLanguage(lang: LanguageModel) {
        // true marks the source side; openTargetLanguage passes false.
        moveToSelectLanguage(true, lang)
    }

    private fun requestTargetLanguage(lang: LanguageModel) {
        FragmentActions.requestPhrase(
            this
        )
        {
            openTargetLanguage(lang)
        }
    }

    private fun openTargetLanguage(lang: LanguageModel) {
        moveToSelectLanguage(false, lang)
    }

    /**
     * Điều hướng đến màn hình chọn ngôn ngữ
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        event: TranslateEvent = TranslateEvent.PHRASE
    ) {
        val eventData = Bundle().apply {
            putString("action_type", "start")
            putString("from", "phrase")
        }
        AdEventLogger.logEvent("ft_select_language", eventData)

        // Language detection is turned off on the selection screen, and the event value defaults
        // to PHRASE.
        this.navigateTo(
            R.id.action_phraseDetailFm_to_downloadLanguageFm,
            mapOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_EVENT" to event.value
            ),
            navAnim = BaseFragment.NavAnim.Up,
        )
    }

    // endregion

    override fun onBackPressed() {
        // popBack runs in the completion callback, so leaving the screen waits until the
        // interstitial flow ends.
        CompatUtils.showInterAd(
            interAd = interAd,
            fragment = this,
            screenName = "topic_detail_back_inter_phrase"
        ) {
            popBack()
        }
    }
}

/**
 * The speaking-state listener of the text-to-speech manager, as one flag: true while an utterance
 * starts or progresses, false once it stops or fails.
 */
private var SpeechContract.listener: (Boolean) -> Unit
    get() = {}
    set(value) = (this as TextToSpeechManager).setListener(object : SpeechCallback() {
        // The wrapper in the setter turns each callback into a single speaking flag. Progress
        // reports keep the flag true, and stop and error set it false.
        override fun onStart(str: String) = value(true)
        override fun onProgress(f: Float, typeSpeak: String) = value(true)
        override fun onStop(typeSpeak: String) = value(false)
        override fun onError(str: String) = value(false)
    })
