/*
 * Shows a dictionary entry from view model state: each state emission updates the loading dialog
 * and the favorite icon. When meanings exist, it rebuilds a vertical list of phonetics headers,
 * definitions, examples, synonyms and antonyms grouped by part of speech. Copy and share read that
 * text back out of the built views rather than out of the model. A single lazily built ExoPlayer
 * plays pronunciation audio; it is paused in onPause, resumed in onResume when already prepared,
 * and released in onDestroy. Back navigation passes through an interstitial ad before popping the
 * back stack.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.dictionary2.DetailUiEventListener
import com.dortalor.android.datasourceadapter.dictionary2.DetailUiState
import com.dortalor.android.datasourceadapter.dictionary2.RateDialogEvent
import com.dortalor.android.datasourceadapter.factory.DimmedDialog
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.databinding.FragmentDetailDictionaryBinding
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel
import com.dortalor.android.datasourceadapter.translatemodel.toAudioDataUri
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.widget.PhoneticsDicLayout
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailDictionaryFragment : Hilt_DetailDictionaryFragment<FragmentDetailDictionaryBinding>(FragmentDetailDictionaryBinding::inflate) {
    private val viewModel: DetailDictionaryViewModel by viewModels()
    /**
     * Assigned in onViewCreated; if no context is available there, observation never starts, so
     * showLoadingTrans cannot reach an unassigned dialog.
     */
    private lateinit var loadingDialog: DimmedDialog
    @Inject
    lateinit var interAd: AdSessionManager

    override val trackingClassName : String = "screen_detail_dictionary"

    /**
     * Created on first access, which is onResume, and kept across view recreation until onDestroy
     * releases it.
     */
    private val exoAudio by lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(requireContext()).build()
    }

    /**
     * The same banner view outlives each fragment view, so it is detached before being added again
     * in initAds and removed again in onDestroyView.
     */
    private val adsViewBanner by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(requireContext())
    }

    /**
     * Builds the view without attaching it; the value is parsed as HTML, so bold tags in examples
     * and in synonym or antonym strings render as bold.
     */
    private fun addTextView(value: String): AppCompatTextView {
        val textView = AppCompatTextView(requireContext(), null).apply {
            setTextAppearance(R.style.font400_16sp)
            setTextColor(getColor(requireContext(), R.color.black))
            setPadding(0, resources.getDimensionPixelSize(R.dimen.dp_12), 0, 0)
            text = Html.fromHtml(value)
        }
        return textView
    }

    /**
     * A full-width divider 0.5dp high with 16dp above and below, placed only between
     * part-of-speech groups.
     */
    private fun addViewLine(): View {
        val viewLine = View(requireContext())
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_0_5)
        )
        param.setMargins(0,resources.getDimensionPixelSize(R.dimen.dp_16),0,resources.getDimensionPixelSize(R.dimen.dp_16))
        viewLine.setBackgroundColor(getColor(requireContext(),R.color.black_100))
        viewLine.layoutParams = param
        return viewLine
    }

    /**
     * Walks the children in order. Text views add their text plus " \n", phonetics layouts add two
     * leading line breaks plus their own text, and plain divider views are skipped. For a header
     * followed by one definition, the result is "\n\n<phonetics> \n<definition> \n", with HTML
     * styling dropped.
     */
    private fun getDataDictionary(): String {
        var result = ""
        for (i in 0 until binding.llnDetailDictionary.childCount) {
            when (val child = binding.llnDetailDictionary.getChildAt(i)) {
                is AppCompatTextView -> {
                    result += child.text.toString() + " \n"
                }
                is PhoneticsDicLayout -> {
                    result += "\n\n" + child.getDataPhonetics() + " \n"
                }
            }
        }
        return result
    }

    private fun handleShowDialogRate() {
        RatingAppDialog.createDialog(childFragmentManager)
    }


    private fun initAction() {
        binding.header.setOnBackClickListener {
            onBackPressed()
        }

        binding.llCopy.setClickAction {
            FragmentResultBridge.copyText(requireContext(),getDataDictionary())
        }
        binding.llShare.setClickAction {
            context?.let { ctx -> FragmentResultBridge.shareText(ctx,getDataDictionary()) }
        }

        binding.llFavorite.setClickAction {
            viewModel.updateFavoriteHistory()
        }
    }

    /**
     * Runs on every detail rebuild; with an active session it only hides the container and skips
     * loading.
     */
    private fun initAds() {
        // hide ads banner
        if (appSessionStateManager.isSessionActive()) {
            with(binding.bannerContainer) {
                if (visibility != View.GONE) visibility = View.GONE
            }
            return
        }

        // remove old banner view from parent
        with(binding.bannerContainer) {
            (parent as? FrameLayout)?.removeView(this)
        }
        // remove old adsbanner from parent
        with(adsViewBanner) {
            (parent as? FrameLayout)?.removeView(this)
        }
        // add adsbanner to banner container
        binding.bannerContainer.addView(adsViewBanner)
        // The banner view is detached from any earlier parent before being added, since a view can
        // have only one parent.
        CompatUtils.loadAd(adsViewBanner,"banner_detail_dictionary")
    }

    private fun moveToFeedback() {
        navigateTo(
            R.id.action_detailDictionaryFragment_to_feedbackFragment,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the context is null, the rest of setup is skipped, including listeners and
        // observation.
        loadingDialog = getContext()?.let { DimmedDialog(it) } ?: return
        // Results posted under this key on the child fragment manager lead to the feedback screen;
        // the listener is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "send_feedback_call_back", this
        ) { _, _ ->
            moveToFeedback()
        }
        initAction()
        observer()
    }

    private fun observer() {
        // uiState feeds updateViews and eventFlow feeds setupUIEvent.
        launchAndRepeatStarted(
            { viewModel.uiState.collect(::updateViews) },
            { viewModel.eventFlow.collect(::setupUIEvent) }
        )
    }

    /**
     * Null or empty URLs are ignored, so a tap with no audio does nothing.
     */
    private fun playAudio(audioUrl: String?) {
        if (!audioUrl.isNullOrEmpty()) {
            val mediaItem = MediaItem.fromUri(audioUrl)
            // The item replaces any earlier one, so each tap plays the tapped sound from the
            // start.
            exoAudio.setMediaItem(mediaItem)
            exoAudio.prepare()
            exoAudio.playWhenReady = true
        }
    }

    /**
     * Only RateDialogEvent has an effect; other events are ignored.
     */
    fun setupUIEvent(event: DetailUiEventListener) {
        when(event) {
            is RateDialogEvent -> {
                handleShowDialogRate()
            }
            else -> {}
        }
    }
    private fun showLoadingTrans(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Groups come from the synonyms list. A part of speech with meanings but no synonyms entry
     * gets no section, and a duplicated synonyms entry gets a repeated section.
     */
    private fun updateViewDetail(dictionaryModel: DictionaryModel) {
        initAds()
        val listPartOfSpeech = dictionaryModel.synonyms.map { it.partOfSpeech }
        // Clearing first stops repeated state emissions from stacking copies of the entry.
        binding.llnDetailDictionary.removeAllViews()
        listPartOfSpeech.forEachIndexed { index, item ->
            if (index > 0) {
                binding.llnDetailDictionary.addView(addViewLine())
            }
            val viewPhonetics = PhoneticsDicLayout(requireContext()).apply {
                initViews(requireContext())
                // For example, the work "run" with item "verb" gives the header "run (verb)".
                setTextWork(dictionaryModel.work + " (" + item+ ")")
                // Index 0 is used as US and index 1 as UK; a missing entry leaves that text empty.
                setPhoneticUs(dictionaryModel.phonetics.getOrNull(0)?.text ?: "")
                setPhoneticUk(dictionaryModel.phonetics.getOrNull(1)?.text ?: "")
                setClickAudioUsListener {
                    // With no phonetics at this index, the listener returns early and the tap
                    // plays nothing.
                    playAudio(PhoneticsModel.toAudioDataUri(dictionaryModel.phonetics.getOrNull(0) ?: return@setClickAudioUsListener))
                }
                setClickAudioUkListener {
                    playAudio(PhoneticsModel.toAudioDataUri(dictionaryModel.phonetics.getOrNull(1) ?: return@setClickAudioUkListener))
                }
            }
            binding.llnDetailDictionary.addView(viewPhonetics)

            // The match is case-sensitive, so "Noun" meanings are not listed under "noun".
            val listType = dictionaryModel.meanings.filter { meaning -> meaning.partOfSpeech.equals(item, ignoreCase = false) }
            listType.forEach {

                binding.llnDetailDictionary.addView(addTextView(it.definition))
                val valueExample = it.example
                if(!valueExample.isNullOrBlank()) {
                    val textWork = dictionaryModel.work
                    val html = "<b>Ex:</b> ${valueExample.replace(textWork, "<b>${dictionaryModel.work}</b>")}"
                    binding.llnDetailDictionary.addView(addTextView(html))
                }
            }
            val synonymModel = dictionaryModel.synonyms.firstOrNull { synonym -> synonym.partOfSpeech.equals(item, ignoreCase = false)
            }
            // Brackets are stripped, so "[fast, quick]" shows as "fast, quick"; a string that is
            // blank after stripping adds no line.
            val synonyms = synonymModel?.synonyms?.replace("[", "")?.replace("]", "")
            if (!synonyms.isNullOrBlank()) {
                val htmlSynonyms = getString(R.string.txt_bold_synonym, synonyms)
                binding.llnDetailDictionary.addView(addTextView(htmlSynonyms))
            }
            val antonymModel = dictionaryModel.antonyms.firstOrNull { antonym -> antonym.partOfSpeech.equals(item, ignoreCase = false)
            }
            // Antonyms use the same bracket stripping and blank check as synonyms.
            val antonyms = antonymModel?.antonyms?.replace("[", "")?.replace("]", "")
            if (!antonyms.isNullOrBlank()) {
                val htmlAntonyms = getString(R.string.txt_bold_antonym, antonyms)
                binding.llnDetailDictionary.addView(addTextView(htmlAntonyms))
            }
        }


    }


    private fun updateViewFav(isFavorite: Boolean) {
        // The favorite state is shown only through the icon's enabled flag.
        binding.imgFav.isEnabled = isFavorite
    }

    /**
     * With empty meanings, the placeholder container is shown and earlier detail views stay as
     * they were, since updateViewDetail is not called.
     */
    fun updateViews(uiState: DetailUiState) {
        showLoadingTrans(uiState.isLoading)
        updateViewFav(uiState.isFavorite)
        if (uiState.dictionary.meanings.isNotEmpty()) {
            updateViewDetail(uiState.dictionary)
        }

        with(binding.flEntryDic) {
            if (uiState.dictionary.meanings.isEmpty()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // popBackStack runs from the callback, after the ad step completes.
        CompatUtils.showInterAd(interAd,this,"dictionary_detail_back_inter") {
            popBackStack()
        }
    }

    /**
     * The banner outlives the view, so its ad is destroyed and it is detached here so that the
     * next view can attach it again.
     */
    override fun onDestroyView() {
        // release adsbanner
        adsViewBanner.destroyAd()
        (adsViewBanner.parent as? FrameLayout)?.removeView(adsViewBanner)
        (binding.bannerContainer.parent as? FrameLayout)?.removeView(binding.bannerContainer)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released here rather than in onDestroyView because the player lives as long as the
        // fragment, not its view.
        exoAudio.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing playWhenReady first keeps an item that is still preparing from starting after
        // the pause.
        exoAudio.playWhenReady = false
        if (exoAudio.isPlaying) {
            exoAudio.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        exoAudio.run {
            // Playback resumes only in the ready state; idle, buffering or ended players are left
            // alone, so a sound that has finished is not replayed on return.
            if (isLoading || playbackState != Player.STATE_READY) return@run

            play()
        }
    }
}
