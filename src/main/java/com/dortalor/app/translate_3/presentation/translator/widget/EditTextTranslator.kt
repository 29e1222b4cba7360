/*
 * A compound input widget that inflates its layout during construction, looks up thirteen child
 * views and keeps ten of them in a binding. It exposes setters for the source-language label, the
 * input text, the character-limit notice, the detect-language chip and the speak icon. Callers
 * attach behaviour through the setOn methods and bindTextChanges, which hook click actions, a text
 * watcher and a focus listener onto the child views. The watcher is remembered so
 * onDetachedFromWindow can unregister it. Every member reads binding, so all of them rely on
 * initViews having finished, which the init block guarantees for both constructors.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.aiexample.EditTextTranslatorAction
import com.dortalor.android.datasourceadapter.aiexample.EditTextTranslatorWatcher
import com.dortalor.android.datasourceadapter.binding.EditTextBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState
import com.dortalor.app.translate_3.extension.requestFocusWhenReady
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R

class EditTextTranslator : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs right after super in either constructor and before the textWatcher initializer below,
     * so initViews must not rely on textWatcher.
     */
    init {
        initViews(context)
    }

    lateinit var binding: EditTextBinding
    /**
     * Kept so onDetachedFromWindow can remove exactly the watcher added by bindTextChanges.
     */
    private var textWatcher: EditTextTranslatorWatcher? = null

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        val root: View = inflater.inflate(R.layout.item_edit_text_translator, this, false)
        addView(root)

        // Look up every required child; the id of the first missing one is reported
        var missingId = R.id.csLanguageSource
        // csLanguageSource, llLanguageFrom and textPaste must exist, but they are only checked and
        // not kept in the binding.
        if (ViewBindings.findChildViewById(root, R.id.csLanguageSource) as ConstraintLayout? != null) {
            missingId = R.id.editTextToTranslate
            val editTextToTranslate = ViewBindings.findChildViewById(root, R.id.editTextToTranslate) as AppCompatEditText?
            if (editTextToTranslate != null) {
                missingId = R.id.imgCloseTextInput
                val imgCloseTextInput = ViewBindings.findChildViewById(root, R.id.imgCloseTextInput) as AppCompatImageView?
                if (imgCloseTextInput != null) {
                    missingId = R.id.imvCopy
                    val imvCopy = ViewBindings.findChildViewById(root, R.id.imvCopy) as AppCompatImageView?
                    if (imvCopy != null) {
                        missingId = R.id.imvPaste
                        val imvPaste = ViewBindings.findChildViewById(root, R.id.imvPaste) as AppCompatTextView?
                        if (imvPaste != null) {
                            missingId = R.id.imvSpeak
                            val imvSpeak = ViewBindings.findChildViewById(root, R.id.imvSpeak) as AppCompatImageView?
                            if (imvSpeak != null) {
                                missingId = R.id.lbTextCount
                                val lbTextCount = ViewBindings.findChildViewById(root, R.id.lbTextCount) as AppCompatTextView?
                                if (lbTextCount != null) {
                                    missingId = R.id.llDetectLanguage
                                    val llDetectLanguage =
                                        ViewBindings.findChildViewById(root, R.id.llDetectLanguage) as LinearLayoutCompat?
                                    if (llDetectLanguage != null) {
                                        missingId = R.id.llLanguageFrom
                                        if (ViewBindings.findChildViewById(root, R.id.llLanguageFrom) as ConstraintLayout? != null) {
                                            missingId = R.id.textLimitSnack
                                            val textLimitSnack =
                                                ViewBindings.findChildViewById(root, R.id.textLimitSnack) as AppCompatTextView?
                                            if (textLimitSnack != null) {
                                                missingId = R.id.textPaste
                                                if (ViewBindings.findChildViewById(root, R.id.textPaste) as AppCompatTextView? != null) {
                                                    missingId = R.id.tvLanguageDetect
                                                    val tvLanguageDetect =
                                                        ViewBindings.findChildViewById(root, R.id.tvLanguageDetect) as AppCompatTextView?
                                                    if (tvLanguageDetect != null) {
                                                        missingId = R.id.tvLanguageFrom
                                                        val tvLanguageFrom =
                                                            ViewBindings.findChildViewById(root, R.id.tvLanguageFrom) as AppCompatTextView?
                                                        if (tvLanguageFrom != null) {
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // with another root type throws ClassCastException
                                                            // here.
                                                            binding = EditTextBinding(
                                                                root as ConstraintLayout,
                                                                editTextToTranslate,
                                                                imgCloseTextInput,
                                                                imvCopy,
                                                                imvPaste,
                                                                imvSpeak,
                                                                lbTextCount,
                                                                llDetectLanguage,
                                                                textLimitSnack,
                                                                tvLanguageDetect,
                                                                tvLanguageFrom
                                                            )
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
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Read fresh from the EditText on each access, without trimming.
     */
    val textInput: String
        get() = binding.editTextToTranslate.text.toString()

    fun setVoiceTranslateUiState(uiState: TranslateRealTimeUiState) {
        // The style is reapplied on every call, replacing any text appearance set earlier.
        binding.editTextToTranslate.setTextAppearance(R.style.font500_18sp)
        // Shows a display name looked up from the language code, not the code itself.
        binding.tvLanguageFrom.text = context.getLanguageName(uiState.languageFrom.code)
        val imvPaste = binding.imvPaste
        if (imvPaste.visibility != GONE) {
            imvPaste.visibility = GONE
        }
    }

    private fun setStateSpeaking(isSpeaking: Boolean) {
        // Speaking shows ic_play_grey and idle shows ic_volumn; stopSpeaking and clickClearText
        // both reset the icon to idle.
        @DrawableRes val drawableRes = if (isSpeaking) R.drawable.ic_play_grey else R.drawable.ic_volumn
        binding.imvSpeak.setImageResource(drawableRes)
    }

    fun setDetectLanguage(visible: Boolean) {
        val llDetectLanguage = binding.llDetectLanguage
        // Visibility is assigned only when it differs from the current value, the same guard used
        // for the other labels in this class.
        if (visible) {
            if (llDetectLanguage.visibility != VISIBLE) {
                llDetectLanguage.visibility = VISIBLE
            }
        } else if (llDetectLanguage.visibility != GONE) {
            llDetectLanguage.visibility = GONE
        }
    }

    fun setOnInputTextUpdated(onClick: (String) -> Unit) {
        binding.imgCloseTextInput.setClickAction(EditTextTranslatorAction(this, onClick))
    }

    fun setOnSpeakClickListener(onClick: (String) -> Unit) {
        binding.imvSpeak.setClickAction(EditTextTranslatorAction(onClick, this))
    }

    fun setDetectLanguageToLanguage(onClick: () -> Unit) {
        // The callback takes no argument, so the clicked view is not passed on.
        binding.tvLanguageDetect.setClickAction { onClick() }
    }

    fun setSpeakOutput(visible: Boolean) {
    }

    fun setEditInputText(input: String) {
        // The comparison is trimmed: with "hello " in the field, passing "hello" changes nothing,
        // so the cursor is not reset and the text watcher is not fired again.
        if (input.trim() == binding.editTextToTranslate.text.toString().trim()) {
            return
        }
        binding.editTextToTranslate.setText(input)
    }

    fun setTextFrom(text: String) {
        // Unlike setEditInputText, this always replaces the text, and therefore always fires the
        // watcher.
        binding.editTextToTranslate.setText(text)
        val textLimitSnack = binding.textLimitSnack
        // Length is measured after setText: 5000 or more characters shows the limit notice, while
        // 4999 hides it.
        if (binding.editTextToTranslate.length() >= 5000) {
            if (textLimitSnack.visibility != VISIBLE) {
                textLimitSnack.visibility = VISIBLE
            }
        } else if (textLimitSnack.visibility != GONE) {
            textLimitSnack.visibility = GONE
        }
    }

    fun setStatusDetectLanguage(isEnabled: Boolean) {
        // The flag is inverted: true disables the chip and greys it, while false enables it in the
        // primary colour.
        binding.tvLanguageDetect.setEnabled(!isEnabled)
        if (isEnabled) {
            binding.tvLanguageDetect.setTextColor(Color.GRAY)
        } else {
            val colorRes = context.getColor(R.color.primary)
            binding.tvLanguageDetect.setTextColor(colorRes)
        }
    }

    fun showKeyboard() {
        requestFocusWhenReady(binding.editTextToTranslate)
    }

    fun bindTextChanges(
        onTextChanged: (String) -> Unit,
        onFocused: (Boolean) -> Unit
    ) {
        // Call this once per view. A second call replaces this field while the first watcher stays
        // registered, and only the stored watcher is removed on detach. The focus listener
        // replaces any earlier one.
        textWatcher = EditTextTranslatorWatcher(this, onTextChanged)
        binding.editTextToTranslate.addTextChangedListener(textWatcher)
        binding.editTextToTranslate.setOnFocusChangeListener { _, hasFocus -> onFocused(hasFocus) }
    }

    fun setSpeaking(isSpeaking: Boolean) {
        setStateSpeaking(isSpeaking)
    }

    fun stopSpeaking() {
        setStateSpeaking(false)
    }

    override fun onDetachedFromWindow() {
        // Only the text watcher is removed; the focus and click listeners stay, and the watcher is
        // not re-added if the view is attached again.
        textWatcher?.let {
            binding.editTextToTranslate.removeTextChangedListener(it)
        }
        super.onDetachedFromWindow()
    }

    companion object {
        // Clears the input, reports the empty text and hides the limit and count labels
        @JvmStatic
        fun clickClearText(translator: EditTextTranslator, onClear: (String) -> Unit, view: View) {
            // The analytics event is logged before any view is changed.
            AnalyticsTracker.logEvent("ft_translate_text", "x_click")
            translator.setStateSpeaking(false)
            // setText("") also fires the bound text watcher, if there is one, with empty text.
            translator.binding.editTextToTranslate.setText("")
            // onClear receives the text read back after clearing, which is an empty string.
            onClear(translator.binding.editTextToTranslate.text.toString())
            val textLimitSnack = translator.binding.textLimitSnack
            // Both the limit notice and the character count are hidden, because an empty field
            // needs neither.
            if (textLimitSnack.visibility != View.GONE) {
                textLimitSnack.visibility = View.GONE
            }
            val lbTextCount = translator.binding.lbTextCount
            if (lbTextCount.visibility != View.GONE) {
                lbTextCount.visibility = View.GONE
            }
        }
    }
}
