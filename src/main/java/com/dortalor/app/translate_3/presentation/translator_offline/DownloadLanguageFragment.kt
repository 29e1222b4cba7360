/*
 * Lets the user pick a source or target language for the offline translator, from a searchable
 * list, and reports that choice back. It reads its mode from the fragment arguments, sends search
 * text to the activity-scoped view model, and draws each UI state it emits as a list whose first
 * row is the current or detect-language item. A tapped row is tracked and then either opens the
 * premium screen or saves the language. Saving can send a fragment result and shows an
 * interstitial ad before leaving. onViewCreated runs initData first, because the title, the list
 * header and the tap gate read the fields it sets.
 */
package com.dortalor.app.translate_3.presentation.translator_offline

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import androidx.core.widget.doAfterTextChanged
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.factory.DimmedDialog
import com.dortalor.android.datasourceadapter.formatter.LanguageFormatter
import com.dortalor.android.datasourceadapter.languagelist.AvailableLanguageAdapter
import com.dortalor.android.datasourceadapter.languagelist.DetectLanguageItem
import com.dortalor.android.datasourceadapter.languagelist.LanguageItem
import com.dortalor.android.datasourceadapter.offline.UiState as LanguageUiState
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.recycler.setupRecyclerView
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.RemoteDataLoader
import com.dortalor.app.translate_3.databinding.FragmentDownloadLanguageBinding
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.onPreDrawFlow
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadLanguageFragment :
    Hilt_DownloadLanguageFragment<FragmentDownloadLanguageBinding>(FragmentDownloadLanguageBinding::inflate) {

    /**
     * Set in initData from arguments. It picks the header title and the side that
     * saveLanguageSelected writes, and it is passed into the header list item.
     */
    private var isSourceLanguage = false
    private var isSupportDetectLanguage = false
    override val trackingClassName: String
        get() = "screen_language_download"
    val viewModel: TranslateOfflineViewModel by activityViewModels()
    /**
     * Starts true and is replaced in initData from remote config. It is read at tap time, so a
     * locked screen sends every tap to the premium screen.
     */
    var lockFeatureTranslate = true
    /**
     * Drives the three action-name helpers. A missing or unknown argument leaves it as TO.
     */
    private var currentFeature: TranslateFeature = TranslateFeature.TO
    /**
     * Stays null unless the event argument is present. When it is set, selection tracking logs
     * under a conversation or phrase event instead of ft_select_language.
     */
    private var currentEvent: TranslateEvent? = null
    /**
     * Limits the search event to one log per fragment instance, however many keystrokes follow.
     */
    private var isFirstSearch = true

    @Inject
    lateinit var interAd: AdSessionManager
    /**
     * The click lambda logs the download event for every tap, locked or not, before it checks the
     * lock.
     */
    private val availableLanguageAdapter =
        AvailableLanguageAdapter(
            onItemClickListener = {
                logDownloadLanguageTracking(it)
                if (!lockFeatureTranslate) {
                    onSelectedLanguage(it)
                } else {
                    moveToIap()
                }
            }
        )

    /**
     * Any feature other than FROM or TO maps to "language_offline". logDownloadLanguageTracking
     * tests for that exact string to choose its event.
     */
    private fun getDownloadLanguageActionName(): String {
        return when (currentFeature) {
            TranslateFeature.FROM -> "language_offline_from"
            TranslateFeature.TO -> "language_offline_to"
            else -> "language_offline"
        }
    }

    private fun getSearchLanguageActionName(): String {
        return when (currentFeature) {
            TranslateFeature.FROM -> "search_language_from"
            TranslateFeature.TO -> "search_language_to"
            else -> "search_language_OFFLINE"
        }
    }

    private fun getSelectLanguageActionName(): String {
        return when (currentFeature) {
            TranslateFeature.FROM -> "select_language_from"
            TranslateFeature.TO -> "select_language_to"
            else -> "select_language_offline"
        }
    }

    /**
     * Runs as the interstitial callback after a selection or a back press. When the camera-preview
     * flag is true, it navigates with that action, passing this screen's id and true, with no
     * animation; otherwise it pops the back stack.
     */
    fun handlePopBackstack() {
        if (arguments?.getBoolean("ACTION_PREVIEW_CAMERA", false) == true) {
            navigateTo(
                R.id.action_downloadLanguageFm_back_previewCamera,
                bundleOf(),
                R.id.downloadLanguageFm,
                true,
                BaseFragment.NavAnim.None
            )
        } else {
            popBackStack()
        }

    }

    private fun handleSearchingLayout(isSearching: Boolean) {
        binding.btClose.isVisible = isSearching
    }

    fun handleUiState(uiState: LanguageUiState) {
        handleSearchingLayout(uiState.isSearching)
        updateListLanguage(uiState)
    }

    /**
     * Dismisses only when the lifecycle is at least STARTED. The lateinit check keeps the call
     * from throwing when loadingDialog was never assigned.
     */
    fun hideLoadingAds() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (::loadingDialog.isInitialized) {
                loadingDialog.dismiss()
            }
        }
    }

    var adsViewNative: IkmWidgetAdView? = null
    private lateinit var loadingDialog: DimmedDialog
    /**
     * The pre-draw flow calls clickPopupButton on every pre-draw while the view lives. Errors are
     * logged, not rethrown, so the flow ends quietly. Premium users and offline devices get a
     * hidden banner and no native ad.
     */
    private fun initAds() {
        binding.root.onPreDrawFlow()
            .onEach {
                CompatUtils.clickPopupButton()
            }
            .catch { error ->
                LoggerProvider2.log("keyboardVisibilityChanges: ${error.message}")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        if (appSessionStateManager.isPremium() || !networkStatusChecker.isConnected()) {
            binding.bannerContainer.isVisible = false
            return
        }

        // Launched in the fragment's lifecycleScope, not the view's, so the native ad work is tied
        // to the fragment lifecycle.
        lifecycleScope.launch {
            adsViewNative = IkmWidgetAdView(this@DownloadLanguageFragment.requireContext())
            // Detach the ad container and the ad view from their current parents
            (binding.fLayoutAds.parent as? FrameLayout)?.removeView(binding.fLayoutAds)
            adsViewNative?.let { adView ->
                (adView.parent as? FrameLayout)?.removeView(adView)
            }
            binding.fLayoutAds.addView(adsViewNative)

            // The ad is loaded against the fragment lifecycle. When it reports a cached ad, the
            // loading dialog is dismissed through hideLoadingAds.
            adsViewNative?.let { adView ->
                CompatUtils.loadNativeAd(
                    adView,
                    lifecycle = this@DownloadLanguageFragment.lifecycle,
                    keyAds = "bottom_native_select_language",
                    shimmerLayoutRes = R.layout.ads_native_shimmer_medium_2,
                    adLayoutRes = R.layout.ads_native_medium,
                    onCache = {
                        hideLoadingAds()
                    }
                )
            }
        }
    }

    private fun initData() {
        // A missing key or a null boolean gives true through the elvis, and any thrown error also
        // gives true, so the offline translate stays locked unless config says false.
        lockFeatureTranslate = try {
            RemoteDataLoader.getRemoteData()["config_lock_translate_offline"]?.getBoolean()
                ?: true
        } catch (e: Throwable) {
            true
        }
        // requireArguments throws when the fragment has no arguments. Missing boolean keys read as
        // false.
        isSourceLanguage = requireArguments().getBoolean("KEY_IS_SOURCE_LANGUAGE")
        isSupportDetectLanguage = requireArguments().getBoolean("KEY_IS_SUPPORT_DETECT_LANGUAGE")

        val featureValue = requireArguments().getString("KEY_LANGUAGE_FEATURE") ?: "to"
        currentFeature = TranslateFeature.entries.find { it.value == featureValue } ?: TranslateFeature.TO

        // An absent event leaves currentEvent null, while a present value matching no entry falls
        // back to CONVERSATION.
        val eventValue = requireArguments().getString("KEY_LANGUAGE_EVENT")
        eventValue?.let {
            currentEvent = TranslateEvent.entries.find { event -> event.value == it } ?: TranslateEvent.CONVERSATION
        }
    }

    private fun initView() {
        binding.header.title = if (isSourceLanguage) getString(
            R.string.translate_from
        ) else getString(R.string.translate_to)
        binding.header.setOnBackClickListener {
            onBackPressed()
        }
        // A blank query such as "   " clears the search and the searching flag. Other text is
        // lowercased with Locale.ROOT, so "French" is sent as "french", after the search event is
        // tracked.
        binding.edtWork.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            if (query.isBlank()) {
                viewModel.searchLanguage("")
                viewModel.updateSearchingState(false)
            } else {
                logSearchLanguageTracking()
                viewModel.searchLanguage(query.lowercase(Locale.ROOT))
                viewModel.updateSearchingState(true)
            }
        }
        // The view model is the activity's: a search left in the last list's field ends here, as clearing the field ends it.
        if (viewModel.uiState.value.isSearching) binding.edtWork.setText("")
        // setText("") already fires the text listener, which clears the searching flag, so the
        // next call repeats that state.
        binding.btClose.setClickAction {
            binding.edtWork.setText("")
            viewModel.updateSearchingState(false)
        }
        binding.recycleAllLanguages.setupRecyclerView(availableLanguageAdapter)
        // With no item animator, each list resubmitted per keystroke redraws without change
        // animations.
        binding.recycleAllLanguages.itemAnimator = null
    }

    /**
     * Example: with feature FROM the action is "language_offline_from", so the event is
     * ft_select_language with status "no" and key "language_offline". A name such as "English
     * (US)" is logged as "English", the text before the first space.
     */
    fun logDownloadLanguageTracking(languageModel: LanguageModel) {
        val feature = getDownloadLanguageActionName()
        val (eventName, status, key) = if (feature == "language_offline") {
            Triple("ft_translator_offline", "yes", "language")
        } else {
            Triple("ft_select_language", "no", "language_offline")
        }

        val language = languageModel.name.substringBefore(" ")
        AnalyticsTracker.logEvent(eventName, feature, bundleOf(key to language), status)
    }

    fun logSearchLanguageTracking() {
        val searchName = getSearchLanguageActionName()
        // Logged only for the FROM and TO search names, and only on the first non-blank query.
        if (searchName != "search_language_OFFLINE" && isFirstSearch) {
            isFirstSearch = false
            AnalyticsTracker.logEvent("ft_select_language", searchName)
        }
    }

    private fun logSelectLanguageTracking(languageModel: LanguageModel) {
        val actionName = getSelectLanguageActionName()

        // When an event argument was given, CONVERSATION logs ft_conversation and any other event
        // logs ft_phrase. The early return then skips the ft_select_language log.
        currentEvent?.let { event ->
            val eventName = if (event == TranslateEvent.CONVERSATION) {
                "ft_conversation"
            } else {
                "ft_phrase"
            }
            val lan = languageModel.name.substringBefore(" ")
            AnalyticsTracker.logEvent(
                eventName,
                actionName,
                bundleOf("language" to lan)
            )
            return
        }

        // With no event argument, a feature that is neither FROM nor TO logs nothing.
        if (actionName == "select_language_offline") return

        val lan = languageModel.name.substringBefore(" ")
        AnalyticsTracker.logEvent(
            "ft_select_language",
            actionName,
            bundleOf("language" to lan)
        )
    }

    /**
     * Logs a premium-open event that names this screen ("screen_language_download") as the source
     * before navigating to the premium screen.
     */
    fun moveToIap() {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("screen_from", trackingClassName)
        AdEventLogger.logEvent("sdk_premium_track", bundle)

        navigateTo(R.id.action_downloadLanguageFm_to_iapFragment)
    }

    private fun observeData() {
        // Collects only while the view is at least STARTED. Every emitted state redraws the search
        // button and the list.
        launchAndRepeatStarted({
            viewModel.uiState.collect {
                handleUiState(it)
            }
        })

    }

    fun onSelectedLanguage(item: LanguageModel){
        // Runs in the view lifecycle scope, so leaving the view during the 100 ms delay cancels
        // the result and the ad. The language is saved before the back-stack lookup.
        viewLifecycleOwner.lifecycleScope.launch {
            logSelectLanguageTracking(item)
            viewModel.saveLanguageSelected(isSourceLanguage, item)
            delay(100)

            // The previous back stack entry is the screen below this one. If the host, the
            // controller or the entry is missing, the id is null and no result is sent.
            val currentDestinationId = (activity
                ?.supportFragmentManager
                ?.findFragmentById(R.id.container) as? NavHostFragment)
                ?.navController
                ?.previousBackStackEntry
                ?.destination
                ?.id

            // The "call_back_listener" result is sent only when the screen under this one is
            // one of these three destinations; any other destination gets no result from here.
            if (currentDestinationId == R.id.translatorFragment || currentDestinationId == R.id.phraseDetailFragment || currentDestinationId == R.id.translateRealTimeFragment) {
                parentFragmentManager.setFragmentResult("call_back_listener", bundleOf())
            }

            // Navigation away happens only inside the interstitial callback.
            CompatUtils.showInterAd(interAd, this@DownloadLanguageFragment, "select_language_inter") {
            this@DownloadLanguageFragment.handlePopBackstack()
        }
        }
    }

    /**
     * The list shows only for a non-empty result. The empty layout shows only for a non-null empty
     * result, and a null result hides both. Because the header item sits inside the hidden list,
     * it is not seen when the search finds nothing.
     */
    private fun updateListLanguage(uiState: LanguageUiState) {
        val isLoading = uiState.isLoading
        val language = uiState.filteredLanguages
        binding.lottieLoading.isVisible = isLoading
        binding.recycleAllLanguages.isVisible = !language.isNullOrEmpty()
        binding.lEmpty.isVisible = language != null && language.isEmpty()
        val bundle = requireArguments()
        // API 33 and later use the typed getParcelable, while older versions cast the untyped
        // value. A missing or wrongly typed value falls back to the default target language.
        val currentLanguage =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_CURRENT_LANGUAGE, LanguageModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_CURRENT_LANGUAGE) as? LanguageModel
            }) ?: LanguageModels.createDefaultTargetLanguage()

        // A code of "DETECT" uses the detect-language label as both title and code. Any other
        // language shows its formatted name and code.
        val detectLanguageItem = if(currentLanguage.code == "DETECT"){
            DetectLanguageItem(
                isSearching = uiState.isSearching,
                isSupportDetectLanguage = isSupportDetectLanguage,
                isSourceLanguage = isSourceLanguage,
                title = getString(R.string.detect_language),
                code = getString(R.string.detect_language),
            )
        }else{
            DetectLanguageItem(
                isSearching = uiState.isSearching,
                isSupportDetectLanguage = isSupportDetectLanguage,
                isSourceLanguage = isSourceLanguage,
                title = LanguageFormatter.formatName(currentLanguage),
                code = LanguageFormatter.formatCode(currentLanguage).toString(),
            )
        }

        // The header item always comes first, followed by one row per filtered language, or by
        // nothing when the list is null.
        val listDownload =
            listOf(detectLanguageItem) + (language?.map { LanguageItem(it) } ?: emptyList())

        availableLanguageAdapter.submitList(listDownload)
    }

    /**
     * Back press also goes through a separate interstitial placement before leaving.
     */
    override fun onBackPressed() {
        CompatUtils.showInterAd(interAd, this@DownloadLanguageFragment, "select_language_back_inter") {
            handlePopBackstack()
        }
    }

    /**
     * The calls run in a fixed order: initData fills the fields, initView builds the title and the
     * search field, initAds starts the ads, observeData starts rendering, and setupAdView runs
     * last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initAds()
        observeData()
        setupAdView()
    }

    /**
     * initData and the click code read these argument keys as literal strings with the same
     * values. A changed constant value must be matched there.
     */
    companion object {
        const val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"
        const val KEY_QUICK_TRANSLATE = "KEY_QUICK_TRANSLATE"
        const val KEY_IS_SOURCE_LANGUAGE = "KEY_IS_SOURCE_LANGUAGE"
        const val KEY_IS_SUPPORT_DETECT_LANGUAGE = "KEY_IS_SUPPORT_DETECT_LANGUAGE"
        const val SAMPLE_SIZE = "50MB~70MB"
    }
}
