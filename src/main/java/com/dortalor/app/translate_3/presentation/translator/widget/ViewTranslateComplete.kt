/*
 * Shows one finished translation as a card with shimmer placeholders, the translated text, the
 * target language name, pronunciation and meaning lines, an alternative row, a model-selection
 * button and a speak control. Construction inflates a layout and collects its children into
 * `binding`, and every other method reads or changes those children through it. Most visibility
 * changes first check the current value and only assign when it differs. Speaking is a two-step
 * exchange: tapping the speak icon swaps it for a progress bar and hands the current translation
 * to the caller, and a later `setSpeakingState` call restores the icon with a play or volume
 * image.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.dortalor.android.datasourceadapter.binding.ViewTranslateCompleteBinding
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.OpenAiModel
import com.translater.language.translator.voice.photo.R

/**
 * A ConstraintLayout subclass whose only direct child is the inflated result layout, so callers
 * drive the card through the methods below rather than through child views.
 */
class ViewTranslateComplete : ConstraintLayout {

    /**
     * Assigned only when every one of the fourteen child lookups in `bindViews` succeeds. Any
     * method that reads it before that point throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewTranslateCompleteBinding

    /**
     * Constructor used for XML inflation. There is no Context-only constructor, so code must pass
     * an AttributeSet, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews(context)
    }

    /**
     * Same setup as the two-argument constructor, with a default style attribute passed on to
     * ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews(context)
    }

    /**
     * Public and not guarded. A second call inflates and adds another copy of the layout and
     * points `binding` at the new copy, leaving the first copy attached.
     */
    fun bindViews(context: Context) {
        // Passing the parent with attachToRoot false lets the root's layout params be built for
        // this ConstraintLayout; the explicit addView on the next line then attaches it.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_translate_complete, this, false)
        addView(view)
        // Each child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.btnSelectModelResult
        // Searches the inflated root's descendants, not this outer layout. A null result leaves
        // `missingId` naming this view and skips every later lookup.
        val btnSelectModelResult =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btnSelectModelResult)
        if (btnSelectModelResult != null) {
            missingId = R.id.icCopy
            val icCopy = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icCopy)
            if (icCopy != null) {
                missingId = R.id.icExpand
                val icExpand = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icExpand)
                if (icExpand != null) {
                    missingId = R.id.icSpeak
                    val icSpeak = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icSpeak)
                    if (icSpeak != null) {
                        missingId = R.id.ivAlternative
                        val ivAlternative =
                            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivAlternative)
                        if (ivAlternative != null) {
                            missingId = R.id.loadingSpeak
                            val loadingSpeak =
                                ViewBindings.findChildViewById<ProgressBar>(view, R.id.loadingSpeak)
                            if (loadingSpeak != null) {
                                missingId = R.id.shimmerLayout
                                val shimmerLayout =
                                    ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerLayout)
                                if (shimmerLayout != null) {
                                    missingId = R.id.shimmerMeaning
                                    val shimmerMeaning =
                                        ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerMeaning)
                                    if (shimmerMeaning != null) {
                                        missingId = R.id.shimmerPronunciation
                                        val shimmerPronunciation =
                                            ViewBindings.findChildViewById<ShimmerFrameLayout>(
                                                view,
                                                R.id.shimmerPronunciation
                                            )
                                        if (shimmerPronunciation != null) {
                                            missingId = R.id.tvAlternative
                                            val tvAlternative =
                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    R.id.tvAlternative
                                                )
                                            if (tvAlternative != null) {
                                                missingId = R.id.tvCompleteTranslate
                                                val tvCompleteTranslate =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(
                                                        view,
                                                        R.id.tvCompleteTranslate
                                                    )
                                                if (tvCompleteTranslate != null) {
                                                    missingId = R.id.tvLanguageTo
                                                    val tvLanguageTo =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                            view,
                                                            R.id.tvLanguageTo
                                                        )
                                                    if (tvLanguageTo != null) {
                                                        missingId = R.id.tvMeaning
                                                        val tvMeaning =
                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                view,
                                                                R.id.tvMeaning
                                                            )
                                                        if (tvMeaning != null) {
                                                            missingId = R.id.tvPronunciation
                                                            val tvPronunciation =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                    view,
                                                                    R.id.tvPronunciation
                                                                )
                                                            if (tvPronunciation != null) {
                                                                // The cast requires the root element of
                                                                // `item_translate_complete` to be a
                                                                // ConstraintLayout; any other root type throws
                                                                // ClassCastException here.
                                                                binding = ViewTranslateCompleteBinding(
                                                                    view as ConstraintLayout,
                                                                    btnSelectModelResult,
                                                                    icCopy,
                                                                    icExpand,
                                                                    icSpeak,
                                                                    ivAlternative,
                                                                    loadingSpeak,
                                                                    shimmerLayout,
                                                                    shimmerMeaning,
                                                                    shimmerPronunciation,
                                                                    tvAlternative,
                                                                    tvCompleteTranslate,
                                                                    tvLanguageTo,
                                                                    tvMeaning,
                                                                    tvPronunciation
                                                                )
                                                                // Returning here is the only way out without an
                                                                // exception; every failed lookup falls through to
                                                                // the code below.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `missingId` still holds the id set just before the failed lookup. For example, if
        // `icExpand` is absent, the lookups for `btnSelectModelResult` and `icCopy` pass,
        // `missingId` is `R.id.icExpand`, and its full resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only replaces the meaning text; visibility is handled separately by `showDetails` and
     * `hideDetails`.
     */
    fun setPhoneticAndOtherTextMeaning(meaning: String) {
        binding.tvMeaning.text = meaning
    }

    /**
     * Only replaces the pronunciation text and leaves visibility unchanged.
     */
    fun setPhoneticAndOtherTextPronunciation(pronunciation: String) {
        binding.tvPronunciation.text = pronunciation
    }

    /**
     * Empties both detail lines but leaves their visibility as it was, so visible lines stay in
     * place with no text.
     */
    fun clearPhoneticTexts() {
        binding.tvPronunciation.text = ""
        binding.tvMeaning.text = ""
    }

    /**
     * Sets the title, then picks the end-side icon. If `updateTextModelForNotVip` is true, the
     * down arrow is always used. Otherwise the lock icon appears only when `canNotUseVip` is true
     * and the model id is not TRANSLATE_EXPERT's. For example, (false, true, TRANSLATE_EXPERT)
     * gives the arrow, and (false, true, any other model) gives the lock.
     */
    fun updateModelButton(
        canNotUseVip: Boolean,
        updateTextModelForNotVip: Boolean,
        itemAIModel: ItemAIModel
    ) {
        binding.btnSelectModelResult.text = itemAIModel.title
        val drawableRight = if (!updateTextModelForNotVip) {
            val result = if (canNotUseVip && itemAIModel.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
                R.drawable.ic_lock_model
            } else {
                R.drawable.ic_arrow_down_gpt_model
            }
            result
        } else {
            R.drawable.ic_arrow_down_gpt_model
        }
        // The relative variant places the icon at the end edge, which is the left side in
        // right-to-left layouts.
        if (updateTextModelForNotVip) {
            binding.btnSelectModelResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gpt_model,
                0
            )
        } else {
            binding.btnSelectModelResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                drawableRight,
                0
            )
        }
    }

    /**
     * Stops both detail shimmers' animation before removing them from layout with GONE, so they
     * take no space afterwards.
     */
    fun hideDetailShimmers() {
        binding.shimmerPronunciation.stopShimmer()
        binding.shimmerMeaning.stopShimmer()
        val shimmerPronunciation = binding.shimmerPronunciation
        if (shimmerPronunciation.visibility != View.GONE) {
            shimmerPronunciation.visibility = View.GONE
        }
        val shimmerMeaning = binding.shimmerMeaning
        if (shimmerMeaning.visibility != View.GONE) {
            shimmerMeaning.visibility = View.GONE
        }
    }

    /**
     * Shows only the pronunciation and meaning lines; the alternative row keeps whatever
     * visibility it had.
     */
    fun showDetails() {
        val tvPronunciation = binding.tvPronunciation
        if (tvPronunciation.visibility != View.VISIBLE) {
            tvPronunciation.visibility = View.VISIBLE
        }
        val tvMeaning = binding.tvMeaning
        if (tvMeaning.visibility != View.VISIBLE) {
            tvMeaning.visibility = View.VISIBLE
        }
    }

    /**
     * The detail lines become GONE and collapse, but the alternative text and icon become
     * INVISIBLE and keep their space. `hideAlternative`, by contrast, collapses them with GONE.
     */
    fun hideDetails() {
        val tvPronunciation = binding.tvPronunciation
        if (tvPronunciation.visibility != View.GONE) {
            tvPronunciation.visibility = View.GONE
        }
        val tvMeaning = binding.tvMeaning
        if (tvMeaning.visibility != View.GONE) {
            tvMeaning.visibility = View.GONE
        }
        val tvAlternative = binding.tvAlternative
        if (tvAlternative.visibility != View.INVISIBLE) {
            tvAlternative.visibility = View.INVISIBLE
        }
        val ivAlternative = binding.ivAlternative
        if (ivAlternative.visibility != View.INVISIBLE) {
            ivAlternative.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the alternative text and its icon together so the pair stays in step.
     */
    fun showAlternative() {
        val tvAlternative = binding.tvAlternative
        if (tvAlternative.visibility != View.VISIBLE) {
            tvAlternative.visibility = View.VISIBLE
        }
        val ivAlternative = binding.ivAlternative
        if (ivAlternative.visibility != View.VISIBLE) {
            ivAlternative.visibility = View.VISIBLE
        }
    }

    /**
     * Uses GONE, so the alternative row frees its space, unlike the INVISIBLE state left by
     * `hideDetails`.
     */
    fun hideAlternative() {
        val tvAlternative = binding.tvAlternative
        if (tvAlternative.visibility != View.GONE) {
            tvAlternative.visibility = View.GONE
        }
        val ivAlternative = binding.ivAlternative
        if (ivAlternative.visibility != View.GONE) {
            ivAlternative.visibility = View.GONE
        }
    }

    /**
     * Stops the translation shimmer and leaves it INVISIBLE so its space stays reserved, then
     * reveals the translated text in its place.
     */
    fun hideTranslateShimmer() {
        binding.shimmerLayout.stopShimmer()
        val shimmerLayout = binding.shimmerLayout
        if (shimmerLayout.visibility != View.INVISIBLE) {
            shimmerLayout.visibility = View.INVISIBLE
        }
        val tvCompleteTranslate = binding.tvCompleteTranslate
        if (tvCompleteTranslate.visibility != View.VISIBLE) {
            tvCompleteTranslate.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the translation text and shows the target language through `getLanguageName`, which
     * maps the `languageTo` code to a display name. Visibility is not changed here;
     * `hideTranslateShimmer` reveals the text.
     */
    fun showTranslation(translation: String, languageTo: String) {
        binding.tvCompleteTranslate.text = translation
        binding.tvLanguageTo.text = context.getLanguageName(languageTo)
        translation.trim()
            .chars()
            .filter { it != ' '.code }
            .count()
    }

    /**
     * Only the translated text view gets the style; the language and detail lines keep theirs.
     */
    fun setTextAppearance(styleRes: Int) {
        binding.tvCompleteTranslate.setTextAppearance(styleRes)
    }

    /**
     * Same code-to-name lookup as `setOutputLanguage`, but takes the raw code string instead of a
     * LanguageModel.
     */
    fun setTextLanguageTo(text: String) {
        binding.tvLanguageTo.text = context.getLanguageName(text)
    }

    /**
     * Uses only the model's `code`; the rest of the LanguageModel is ignored here.
     */
    fun setOutputLanguage(languageTo: LanguageModel) {
        binding.tvLanguageTo.text = context.getLanguageName(languageTo.code)
    }

    /**
     * The click first hides the icon with INVISIBLE, so the row does not shift, and shows the
     * progress bar. The text is read at tap time, so the callback gets whatever translation is
     * currently shown. The caller is expected to end the loading state through `setSpeakingState`.
     */
    fun setOnSpeakClick(onSpeak: (String) -> Unit) {
        binding.icSpeak.setClickAction {
            setStateLoadingSpeak(true)
            val text = binding.tvCompleteTranslate.text.toString()
            onSpeak(text)
        }
    }

    /**
     * Forwards the expand icon's tap through `setClickAction` without touching any view state.
     */
    fun setOnExpandClick(onExpand: () -> Unit) {
        binding.icExpand.setClickAction {
            onExpand.invoke()
        }
    }

    /**
     * Forwards taps on the model button; the button's title and icon only change when
     * `updateModelButton` is called.
     */
    fun setOnSelectModelClick(onSelectModel: () -> Unit) {
        binding.btnSelectModelResult.setClickAction {
            onSelectModel.invoke()
        }
    }

    /**
     * Read from the view on every access, so it reflects the last `showTranslation` text or an
     * empty string before any.
     */
    val textOutput: String
        get() = binding.tvCompleteTranslate.text.toString()

    /**
     * Both steps leave the icon VISIBLE and the progress bar GONE, which ends the loading state
     * started by a speak tap. The icon image is chosen from `isSpeaking`.
     */
    fun setSpeakingState(isSpeaking: Boolean) {
        setStateSpeaking(isSpeaking)
        setStateLoadingSpeak(false)
    }

    /**
     * Toggles the two views in opposite directions. With true, the progress bar is shown and the
     * icon is INVISIBLE; with false, the bar is GONE and the icon is VISIBLE.
     */
    private fun setStateLoadingSpeak(isVisible: Boolean) {
        val loadingSpeak = binding.loadingSpeak
        if (isVisible) {
            if (loadingSpeak.visibility != View.VISIBLE) {
                loadingSpeak.visibility = View.VISIBLE
            }
        } else if (loadingSpeak.visibility != View.GONE) {
            loadingSpeak.visibility = View.GONE
        }
        val icSpeak = binding.icSpeak
        if (!isVisible) {
            if (icSpeak.visibility != View.VISIBLE) {
                icSpeak.visibility = View.VISIBLE
            }
        } else if (icSpeak.visibility != View.INVISIBLE) {
            icSpeak.visibility = View.INVISIBLE
        }
    }

    /**
     * Always shows the icon and removes the progress bar, then picks the play image while speaking
     * and the volume image otherwise.
     */
    private fun setStateSpeaking(isSpeaking: Boolean) {
        val icSpeak = binding.icSpeak
        if (icSpeak.visibility != View.VISIBLE) {
            icSpeak.visibility = View.VISIBLE
        }
        val loadingSpeak = binding.loadingSpeak
        if (loadingSpeak.visibility != View.GONE) {
            loadingSpeak.visibility = View.GONE
        }
        binding.icSpeak.setImageResource(
            if (isSpeaking) {
                R.drawable.ic_play
            } else {
                R.drawable.ic_volume_result
            }
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
