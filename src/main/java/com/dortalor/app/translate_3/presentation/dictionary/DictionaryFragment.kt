package com.dortalor.app.translate_3.presentation.dictionary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.dictionary.DictionaryAdapter
import com.dortalor.android.datasourceadapter.dictionary.DictionaryUiState
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.translatemodel.toAudioDataUri
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.app.translate_3.databinding.FragmentDictionaryBinding
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The dictionary's start screen: a word to look up (typed or spoken), the word of the day with its
 * US/UK audio, and the recent and favourite words; each opens the word's detail.
 */
@AndroidEntryPoint
class DictionaryFragment : Hilt_DictionaryFragment<FragmentDictionaryBinding>(FragmentDictionaryBinding::inflate) {
    @Inject
    lateinit var interAd: AdSessionManager

    override val trackingClassName: String = "screen_dictionary"

    private val viewModel: DictionaryViewModel by viewModels()

    private val recentAdapter by lazy(LazyThreadSafetyMode.NONE) { DictionaryAdapter { model: Any? -> onRecentItemClick(model as DictionaryModel) } }

    private val favAdapter by lazy(LazyThreadSafetyMode.NONE) { DictionaryAdapter { model: Any? -> onFavoriteItemClick(model as DictionaryModel) } }

    /** Plays a word's pronunciation while the view lives; the speaking state ends with the playback or with an error, which shows a toast. */
    private var exoPlayer: ExoPlayer? = null

    private fun player(): ExoPlayer = exoPlayer ?: ExoPlayer.Builder(requireContext()).build().apply {
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    binding.speakView.setStateSpeaking(false)
                    context?.let { FragmentResultBridge.showToast(it, "audio error!") }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) binding.speakView.setStateSpeaking(false)
                }
            })
            exoPlayer = this
        }

    /** The spoken word becomes the word to look up. */
    private val resultVoice = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.getOrNull(0)?.let { text ->
                binding.edtSearch.setText(text)
                onSearchClick()
            }
        }
    }

    override fun setupAdView(): BannerHost = BannerHost { binding.bannerContainer }

    private fun initViews() = with(binding) {
        header.title = getString(R.string.dictionary)
        header.setOnBackClickListener { onBackPressed() }
        rclRecent.adapter = recentAdapter
        rclRecent.layoutManager = LinearLayoutManager(context)
        rclFavorite.adapter = favAdapter
        rclFavorite.layoutManager = LinearLayoutManager(context)
        btnSearch.setClickAction { onSearchClick() }
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) onSearchClick() }
        }
        imvMic.setClickAction { onMicClick() }
        speakView.setClickAction { onDailyWordClick() }
        tvLanguage.setClickAction { onSelectLanguageClick() }
        tvRecent.setClickAction { openWords("ACTION_HISTORY") }
        tvFavorite.setClickAction { openWords("ACTION_FAVORITE") }
    }

    private fun updateViews(uiState: DictionaryUiState) = with(binding) {
        pbLoading.isVisible = uiState.isLoading
        tvLanguage.text = requireContext().getLanguageName(uiState.languageDictionary.code)
        val daily = uiState.dailyWork
        speakView.setTextWork(daily.work)
        speakView.setPhoneticUs(daily.phonetics.getOrNull(0)?.text ?: "")
        speakView.setPhoneticUk(daily.phonetics.getOrNull(1)?.text ?: "")
        speakView.setClickAudioUsListener { daily.phonetics.getOrNull(0)?.let(::playAudio) }
        speakView.setClickAudioUkListener { daily.phonetics.getOrNull(1)?.let(::playAudio) }
        tvDefinition.text = daily.meanings.firstOrNull()?.definition.orEmpty()
        recentAdapter.submitList(uiState.historyDictionary)
        favAdapter.submitList(uiState.favoriteDictionary)
    }

    private fun playAudio(phonetics: PhoneticsModel) {
        binding.speakView.setStateSpeaking(true)
        player().apply {
            setMediaItem(MediaItem.fromUri(PhoneticsModel.toAudioDataUri(phonetics)))
            prepare()
            playWhenReady = true
        }
    }

    private fun onSearchClick() {
        val word = binding.edtSearch.text?.toString()?.trim().orEmpty()
        if (word.isEmpty()) return
        navigateTo(R.id.detailDictionaryFm, bundleOf("key_work" to word))
    }

    private fun onMicClick() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.uiState.value.languageDictionary.languageCode)
        runCatching { resultVoice.launch(intent) }.onFailure {
            FragmentResultBridge.showToast(requireContext(), "No application for speech processing")
        }
    }

    private fun onDailyWordClick() {
        val daily = viewModel.uiState.value.dailyWork
        if (daily.work.isEmpty()) return
        openDetail(daily)
    }

    private fun onRecentItemClick(model: DictionaryModel) = openDetail(model)

    private fun onFavoriteItemClick(model: DictionaryModel) = openDetail(model)

    private fun openDetail(model: DictionaryModel) {
        navigateTo(R.id.detailDictionaryFm, bundleOf("action_data_dictionary" to model))
    }

    private fun openWords(type: String) {
        navigateTo(R.id.historyDictionaryFm, bundleOf("ACTION_SCREEN" to type))
    }

    /** The dictionary's language is the saved target language: it is picked on the language screen. */
    private fun onSelectLanguageClick() {
        navigateTo(
            R.id.downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to false,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to viewModel.uiState.value.languageDictionary,
                "KEY_LANGUAGE_FEATURE" to TranslateFeature.TO.value
            ),
            navAnim = NavAnim.Up
        )
    }

    override fun onBackPressed() {
        CompatUtils.showInterAd(interAd, this, "dictionary_back_inter") { popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoadWidgetAds()
        initViews()
        viewModel.updateLanguageDictionary()
        // The word of the day is looked up once per screen; coming back keeps it.
        if (viewModel.uiState.value.dailyWork.work.isEmpty()) viewModel.getRandomWord()
        launchAndRepeatStarted({ viewModel.uiState.collect { updateViews(it) } })
    }

    override fun onResume() {
        super.onResume()
        // Recent and favourite words change on the detail screen.
        viewModel.getHistoryDictionary()
        viewModel.updateLanguageDictionary()
    }

    override fun onDestroyView() {
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }
}
