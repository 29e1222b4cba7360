/*
 * A custom ConstraintLayout that inflates one side of a two-person conversation screen: a mic bar,
 * a language label, a description line and a RecyclerView of conversation turns. initRecyclerView
 * must run first, because it creates mAdapter and sets isBottomLayout, which decides which text
 * and language count as this panel's. submitData turns ConversationModel items into (type,
 * payload) pairs, type 0 being a language header and type 1 a turn, and hands them to the adapter.
 * Speaking goes through handleSpeak, which calls ttsManager and marks the playing row through
 * isPlayTts while currentPosition tracks it. rotateLayout repositions the three child views for
 * angles of 0, 90 or 180 degrees.
 */
package com.dortalor.app.translate_3.presentation.conversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.android.datasourceadapter.binding.ConversationInputBinding
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.conversation.SpeechCallback as ConversationSpeechCallback
import com.dortalor.android.datasourceadapter.conversation2.ConversationAdapter
import com.dortalor.android.datasourceadapter.conversation2.InjectableConstraintLayout
import com.dortalor.android.datasourceadapter.conversation2.LayoutViewInputCallback
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.ConversationModel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LayoutViewInputConversation : InjectableConstraintLayout {

    private lateinit var binding: ConversationInputBinding
    /**
     * Stays true until initRecyclerView overwrites it, and it flips the side logic in
     * convertToResultConversation and speakConversation.
     */
    private var isBottomLayout = true
    /**
     * Adapter index of the row last marked as playing; -1 means none, and because
     * updatePlayConversation matches by index, passing -1 clears nothing.
     */
    private var currentPosition = -1
    /**
     * Assigned only in initRecyclerView, so submitData or handleSpeak called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ConversationAdapter
    /**
     * Public so code outside this class can set it; handleSpeak reads it to choose between
     * stopping and replaying the tapped row.
     */
    @JvmField
    var isSpeaking = false
    /**
     * The mic state last applied, so updateMicIcon skips repeated values; it starts false, so a
     * first call with false changes nothing.
     */
    private var currentSpeakingState = false

    @Inject
    lateinit var ttsManager: SpeechContract
    /**
     * Created once per view and registered with the TTS manager in init.
     */
    private val ttsSpeakListener: SpeechCallback = ConversationSpeechCallback(this, 3)
    /**
     * Read on the first 90-degree rotation and cached from then on, so later height changes of the
     * list are not picked up.
     */
    private val heightRclConversation by lazy { binding.rclConversation.height }

    constructor(context: Context) : super(context) {
        // Injection has to come before init, which reads ttsManager.
        if (!isInEditMode) inject()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) inject()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) inject()
        init(context)
    }

    /**
     * Fired by taps on tvLanguage and icMicro and by the companion handlers; while null, those
     * taps do nothing.
     */
    var onClickLanguage: (() -> Unit)? = null
    var onClickMicro: (() -> Unit)? = null

    /**
     * Emits a type-0 header holding a language name whenever that name differs from the previous
     * header, followed by each turn as a type-1 entry.
     */
    private fun convertToResultConversation(listConversation: List<ConversationModel>): List<Pair<Int,Any?>> {
        val listResult = mutableListOf<Pair<Int,Any?>>()
        var lastTime: String? = null
        listConversation.forEach {
            var timeConversation = context.getLanguageName(it.languageFrom.code)
            val displayLanguage2: String = context.getLanguageName(it.languageTo.code)
            // Bottom panel: right-side turns use the target language; top panel: left-side turns
            // do. Example, bottom panel with turns [left, right, right], all source A and target
            // B: result is [0:name(A), 1:t1, 0:name(B), 1:t2, 1:t3].
            if (if (isBottomLayout) it.isLeft.not() else it.isLeft) {
                timeConversation = displayLanguage2
            }
            // Only the previous header is compared, so a language that comes back after another
            // one gets a new header.
            if (timeConversation != lastTime) {
                listResult.add(Pair(0,timeConversation))
                lastTime = timeConversation
            }
            listResult.add(Pair(1,it))
        }

        return listResult
    }

    /**
     * Inflates without attaching and then adds the root by hand, so the inflated ConstraintLayout
     * sits as a single child of this view.
     */
    private fun init(context: Context) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_view_input_conversation, this, false)
        addView(rootView)

        val layout = rootView as ConstraintLayout
        val icMicro = rootView.findViewById<LottieAnimationView>(R.id.icMicro)
        val lMicro = rootView.findViewById<LinearLayoutCompat>(R.id.lMicro)
        val rclConversation = rootView.findViewById<RecyclerView>(R.id.rclConversation)
        val tvDescription = rootView.findViewById<AppCompatTextView>(R.id.tvDescription)
        val tvLanguage = rootView.findViewById<AppCompatTextView>(R.id.tvLanguage)

        // Each lookup fails at construction with the missing resource name, rather than later at
        // first use.
        if (icMicro == null) {
            throw java.lang.NullPointerException(
                "Missing required view with ID: ${
                    rootView.resources
                        .getResourceName(R.id.icMicro)
                }"
            )
        }
        if (lMicro == null) {
            throw java.lang.NullPointerException(
                "Missing required view with ID: ${
                    rootView.resources.getResourceName(R.id.lMicro)
                }"
            )
        }
        if (rclConversation == null) {
            throw java.lang.NullPointerException(
                "Missing required view with ID: ${
                    rootView.resources.getResourceName(R.id.rclConversation)
                }"
            )
        }
        if (tvDescription == null) {
            throw java.lang.NullPointerException(
                "Missing required view with ID: ${
                    rootView.resources
                        .getResourceName(R.id.tvDescription)
                }"
            )
        }
        if (tvLanguage == null) {
            throw java.lang.NullPointerException(
                "Missing required view with ID: ${
                    rootView.resources
                        .getResourceName(R.id.tvLanguage)
                }"
            )
        }
        binding = ConversationInputBinding(
            layout,
            layout,
            icMicro,
            lMicro,
            rclConversation,
            tvDescription,
            tvLanguage
        )

        (ttsManager as TextToSpeechManager).setListener(ttsSpeakListener)

        // Selecting the TextView is what lets marquee ellipsizing scroll, if the layout sets it.
        binding.tvDescription.isSelected = true
        binding.tvLanguage.setClickAction {
            onClickLanguage?.invoke()
        }
        binding.icMicro.setClickAction {
            onClickMicro?.invoke()
        }
    }

    /**
     * Builds fresh LayoutParams for the mic bar, description and list, then rotates each view
     * around its centre and shifts it back into place. The math uses measured sizes, so before the
     * first layout every size is 0 and the offsets come out as 0.
     */
    private fun rotateAndTranslateView(angle: Float) {
        // Angles other than 0, 90 and 180 get no constraints but are still applied as a rotation.
        val isRotate90 = angle == ROTATION_90
        val padding = 16f.dpToPx()

        binding.lMicro.apply {
            // Replacing the params each time stops anchors from an earlier angle from piling up.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    if (angle == ROTATION_180) {
                        topToTop = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                    } else if (angle == ROTATION_90) {
                        bottomToBottom = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                    } else if (angle == ROTATION_0) {
                        bottomToBottom = LayoutParams.PARENT_ID
                        endToEnd = LayoutParams.PARENT_ID
                    }
                    setMargins(padding, 0, padding, 0)
                }
            rotation = angle
            if (isRotate90) {
                // Turning a w×h view 90 degrees keeps its centre, so it is shifted by half the
                // difference. Example: w=200, h=50 gives translationX −75 and translationY
                // (50−200)/2 = −75.
                translationX = -((this.width - this.height) / 2).toFloat()
                translationY = ((this.height - this.width) / 2).toFloat()
            } else {
                translationX = 0f
                translationY = 0f
            }
        }
        binding.tvDescription.apply {
            val size = binding.layout.height
            // At 90 degrees the width is set to the container height, so after rotation the text
            // runs the full vertical edge.
            layoutParams = LayoutParams(if (isRotate90) size else LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    if (angle == ROTATION_180) {
                        bottomToBottom = LayoutParams.PARENT_ID
                    } else if (angle == ROTATION_90) {
                        topToTop = LayoutParams.PARENT_ID
                        endToEnd = LayoutParams.PARENT_ID
                    } else if (angle == ROTATION_0) {
                        topToTop = LayoutParams.PARENT_ID
                    }
                }
            rotation = angle
            if (isRotate90) {
                // Example: container height 600 and text height 40 give value 280, so translationY
                // is 280 and translationX is 280 minus twice the padding.
                val value = (size - this.height) / 2
                translationX =value * 1f - padding - padding
                translationY = value * 1f
            } else {
                translationX = 0f
                translationY = 0f
            }
        }

        binding.rclConversation.apply {
            // A height of 0 is overwritten below with an explicit height for each case.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
                .apply {
                    // At 180 degrees the list sits below the mic bar; otherwise it fills the space
                    // from the top down to the bar.
                    if (angle == ROTATION_180) {
                        bottomToBottom = LayoutParams.PARENT_ID
                        topToBottom = binding.lMicro.id
                    } else {
                        topToTop = LayoutParams.PARENT_ID
                        bottomToTop = binding.lMicro.id
                    }
                }
            rotation = angle
            if (isRotate90) {
                translationX = ((binding.layout.width - heightRclConversation) / 2).toFloat()
                translationY = padding * 1f
                layoutParams.width = binding.layout.height
                // Example: container 1080×600, padding 48 px (16dp at density 3), mic bar 150
                // high: width 600, height 1080−96−150 = 834. In the non-rotated branch the height
                // is 600−150−48 = 402.
                layoutParams.height  =
                    (binding.layout.width - (padding * 2)) - binding.lMicro.height
            } else {
                translationX = 0f
                translationY = 0f
                layoutParams.width = binding.layout.width
                layoutParams.height =
                    binding.layout.height - binding.lMicro.height - padding
            }
            // The width and height are changed on params that are already assigned, so a new
            // layout pass has to be asked for.
            requestLayout()
        }
    }

    /**
     * Matches rows by ConversationModel equality, and indexOfLast picks the last of any
     * duplicates. Tapping the playing row stops it if isSpeaking, else replays it.
     */
    private fun handleSpeak(conversationArgument: ConversationModel) {

        // Find index of item we want to speak
        val indexToSpeak = mAdapter.currentList.indexOfLast {
            it.first == 1 && it.second as? ConversationModel == conversationArgument
        }
        if (indexToSpeak == -1) return // item not found, ignore

        if (indexToSpeak == currentPosition) {
            // same item tapped => toggle
            if (isSpeaking) {
                (ttsManager as TextToSpeechManager).stopSpeaking()
            } else {
                // resume speaking of current
                val item = mAdapter.currentList[indexToSpeak].second as? ConversationModel ?: return
                speakConversation(item)

                // Passing −1 as the old position leaves every other row untouched and just marks
                // this one again.
                val updatedList = updatePlayConversation(mAdapter.currentList, indexToSpeak, -1)
                mAdapter.submitList(updatedList)
            }
            return
        }

        // Example: currentPosition 3 and a tap at 5 clear isPlayTts at 3, set it at 5, and
        // currentPosition becomes 5.
        val item = mAdapter.currentList[indexToSpeak].second as? ConversationModel ?: return
        speakConversation(item)

        val updatedList = updatePlayConversation(mAdapter.currentList, indexToSpeak, currentPosition)
        mAdapter.submitList(updatedList)
        currentPosition = indexToSpeak
    }

    private fun speakConversation(conversation: ConversationModel) {
        // Bottom panel: left turns speak the original text and right turns the translation; the
        // top panel reverses this.
        val textSpeak = if (isBottomLayout) {
            if (conversation.isLeft) conversation.textNeedTranslate else conversation.textTranslated
        } else {
            if (conversation.isLeft) conversation.textTranslated else conversation.textNeedTranslate
        }
        // The locale follows the language of the text chosen above.
        val isSourceText = if (isBottomLayout) conversation.isLeft else conversation.isLeft.not()
        val locale = if (isSourceText) conversation.languageFrom.code else conversation.languageTo.code
        FragmentResultBridge.speak(ttsManager, textSpeak, locale)
    }

    private fun updatePlayConversation(
        currentList: List<Pair<Int,Any?>>,
        position: Int,
        oldCurrentPosition: Int
    ): List<Pair<Int,Any?>> {
        // Only type-1 rows are copied with a new isPlayTts and headers pass through. When position
        // equals oldCurrentPosition, the first branch wins and the row is cleared.
        return currentList.mapIndexed { index, model ->
            when (index) {
                oldCurrentPosition -> {
                    if (model.first == 1) Pair(model.first, (model.second as? ConversationModel)?.copy(isPlayTts = false) ?: model.second)
                    else model
                }
                position -> {
                    if (model.first == 1) (Pair(model.first, (model.second as? ConversationModel)?.copy(isPlayTts = true) ?: model.second))
                    else model
                }
                else -> model
            }
        }
    }

    /**
     * Calling this again installs a new adapter, which starts with no items.
     */
    fun initRecyclerView(isLanguageFrom: Boolean) {
        isBottomLayout = isLanguageFrom
        mAdapter = ConversationAdapter(isLanguageFrom, LayoutViewInputCallback(this, 0))
        binding.rclConversation.adapter = mAdapter
        binding.rclConversation.layoutManager = LinearLayoutManager(context)
    }

    fun rotateLayout(rotation: Float) {
        rotateAndTranslateView(rotation)
    }

    fun setLanguage(languageCode: String) {
        binding.tvLanguage.text = context.getLanguageName(languageCode)
    }

    fun setTextDescription(description: String) {
        binding.tvDescription.text = description
    }

    /**
     * The description is shown only while there are no turns, and the visibility checks skip
     * setting a value that is already in place.
     */
    fun submitData(data: List<ConversationModel>) {
        // Description
        binding.tvDescription.apply {
            if (data.isEmpty()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }

        val resultList = convertToResultConversation(data)
        mAdapter.submitList(resultList)

        binding.rclConversation.setHasFixedSize(true)
        // Posted to the view's message queue, so the scroll runs after the current pass instead of
        // at once.
        binding.rclConversation.post { binding.rclConversation.scrollToPosition(resultList.lastIndex) }
    }

    fun updateMicIcon(isSpeaking: Boolean) {
        if (currentSpeakingState == isSpeaking) return
        
        currentSpeakingState = isSpeaking
        // Swaps the Lottie source between the speaking and idle animations and restarts playback
        // only when the state actually changed.
        val speakingAnimation = if (isSpeaking) {
            R.raw.anim_speaking
        } else {
            R.raw.anim_micro
        }
        binding.icMicro.setAnimation(speakingAnimation)
        binding.icMicro.playAnimation()
    }


    /**
     * Update play conversation when stop speaking.
     */
    fun List<Pair<Int, Any?>>.updateStopConversation(): List<Pair<Int, Any?>> {
        // Every type-1 row gets isPlayTts false and every other row is rebuilt unchanged;
        // currentPosition is not touched.
        return this.map { (itemId, item) ->
            if (itemId == 1) {
                Pair(itemId, (item as? ConversationModel)?.copy(isPlayTts = false) ?: item)
            } else {
                Pair(itemId, item)
            }
        }
    }

    /**
     * Static bridges that forward to the instance; the clicked view argument is not used.
     */
    companion object {
        @JvmStatic
        fun handleItemSpeak(view: LayoutViewInputConversation, conversation: ConversationModel) {
            view.handleSpeak(conversation)
        }

        @JvmStatic
        fun handleLanguageClick(view: LayoutViewInputConversation, clicked: View) {
            view.onClickLanguage?.invoke()
        }

        @JvmStatic
        fun handleMicroClick(view: LayoutViewInputConversation, clicked: View) {
            view.onClickMicro?.invoke()
        }

        /**
         * Compared with == against the angle passed to rotateLayout, so only these exact values
         * pick a constraint set.
         */
        const val ROTATION_180 = 180f
        const val ROTATION_90 = 90f
        const val ROTATION_0 = 0f
    }
}
