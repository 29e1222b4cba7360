/*
 * Shows the translated text full screen in landscape and lets the user play it aloud. Text,
 * language and speaking state come from an activity-scoped view model. Taps go to the view model,
 * which answers through an event flow that this fragment turns into speech manager calls. The
 * manager's listener is attached in onViewCreated and detached in onDestroyView, and every exit
 * goes through backToTranslator.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.dortalor.android.datasourceadapter.binding.FragmentTranslateViewHorizontalBinding
import com.dortalor.android.datasourceadapter.conversation.SpeechCallback
import com.dortalor.android.datasourceadapter.number.toIntSize
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.translateview.SpeakEvent
import com.dortalor.android.datasourceadapter.translateview.StopSpeakEvent
import com.dortalor.android.datasourceadapter.translateview.TranslateViewEvent
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TranslateViewHorizontalFragment : Hilt_TranslateViewHorizontalFragment<FragmentTranslateViewHorizontalBinding>(
    FragmentTranslateViewHorizontalBinding::inflate
) {
    override var trackingClassName: String? = null

    /**
     * Activity-scoped, so currentTextOutput is read from and isFromHorizontalView written to the
     * instance other fragments of this activity share.
     */
    val viewModel: TranslateViewHorizontalViewModel by activityViewModels()

    @Inject
    lateinit var ttsManager: SpeechContract

    private val ttsSpeakListener = SpeechCallback(this, 4)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setShowOpenAdWhenConfigurationChange(false)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        observerData()

        // Set once; later changes to currentTextOutput are not observed here.
        binding.tvResult.text = viewModel.currentTextOutput

        (ttsManager as TextToSpeechManager).setListener(ttsSpeakListener)

        adjustTextSizeToFit(binding.tvResult)

        binding.tvResult.movementMethod = ScrollingMovementMethod.getInstance()

        binding.imvBack.setClickAction { backToTranslator() }
        binding.imvCollapse.setClickAction { backToTranslator() }
        binding.imvSpeak.setClickAction { viewModel.handleSpeak() }

    }

    /**
     * Runs whenever the screen leaves the started state, such as when the app goes to the
     * background, so speech does not continue unseen.
     */
    override fun onStop() {
        super.onStop()
        // Failures while stopping speech are ignored
        kotlin.runCatching {
            (ttsManager as TextToSpeechManager).stopSpeaking()
        }
    }

    /**
     * Detached before super, undoing setListener from onViewCreated; the callback was built with
     * this fragment, so leaving it would keep calling into a fragment whose view is gone.
     */
    override fun onDestroyView() {
        (ttsManager as TextToSpeechManager).resetListener()
        super.onDestroyView()
    }

    private fun adjustTextSizeToFit(textView: AppCompatTextView) {

        // The text shrinks from the dp_72 size down to the dp_48 size in steps of 4, read as DIP;
        // text that still overflows at the minimum can be scrolled via the movement method below.
        textView.setAutoSizeTextTypeUniformWithConfiguration(
            resources.getDimension(R.dimen.dp_48).toIntSize(),
            resources.getDimension(R.dimen.dp_72).toIntSize(),
            4,
            TypedValue.COMPLEX_UNIT_DIP
        )
    }

    private fun observerData() {
        // One collector mirrors speakingState into the button and loader; the other turns
        // view-model events into speech commands.
        launchAndRepeatStarted({ viewModel.speakingState.collect { setupUiSpeakingState(it) } },
            { viewModel.getEventFlow().collect { handleEvent(it) } })
    }

    /**
     * Speech uses the text and language the view model holds when the event arrives, tagged
     * LANGUAGE_TO.
     */
    fun handleEvent(event: TranslateViewEvent) {
        when (event) {
            is SpeakEvent -> (ttsManager as TextToSpeechManager).speak(
                viewModel.currentTextOutput,
                viewModel.currentLanguageCode,
                "LANGUAGE_TO"
            )

            is StopSpeakEvent -> (ttsManager as TextToSpeechManager).stopSpeaking()
        }
    }

    fun setupUiSpeakingState(state: TranslateHorizontalScreenState) {
        when (state) {
            TranslateHorizontalScreenState.PREPARE -> {
                // Visibility is written only when it differs; in PREPARE the speak button is
                // hidden, so it cannot be tapped until SPEAKING or IDLE.
                if (binding.loadingSpeak.visibility != View.VISIBLE) {
                    binding.loadingSpeak.visibility = View.VISIBLE
                }
                if (binding.imvSpeak.visibility != View.GONE) {
                    binding.imvSpeak.visibility = View.GONE
                }
            }

            TranslateHorizontalScreenState.SPEAKING -> {
                if (binding.loadingSpeak.visibility != View.GONE) {
                    binding.loadingSpeak.visibility = View.GONE
                }
                if (binding.imvSpeak.visibility != View.VISIBLE) {
                    binding.imvSpeak.visibility = View.VISIBLE
                }
                // SPEAKING shows the play icon and IDLE the volume icon; a tap in either goes to
                // handleSpeak.
                binding.imvSpeak.setImageResource(R.drawable.ic_play)
            }

            TranslateHorizontalScreenState.IDLE -> {
                if (binding.loadingSpeak.visibility != View.GONE) {
                    binding.loadingSpeak.visibility = View.GONE
                }
                if (binding.imvSpeak.visibility != View.VISIBLE) {
                    binding.imvSpeak.visibility = View.VISIBLE
                }
                binding.imvSpeak.setImageResource(R.drawable.ic_volume_result)
            }
        }
    }

    override fun onBackPressed() {
        backToTranslator()
    }

    private fun backToTranslator() {
        // Recorded on the shared view model before leaving; portrait is restored and speech
        // stopped before the pop.
        viewModel.isFromHorizontalView = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (ttsManager as TextToSpeechManager).stopSpeaking()
        popBackStack()
    }
}
