/*
 * Custom view that shows a word with optional US and UK phonetic rows and audio buttons for each
 * accent. initViews inflates and binds the child views and hides the US button and spinner. The
 * setters then fill text and show rows, setStateSpeaking swaps the US button with the spinner, and
 * getDataPhonetics reads the shown rows back as plain text.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.LayoutPhoneticsDicBinding
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R

class PhoneticsDicLayout : ConstraintLayout {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set only by initViews, which the two-argument and three-argument constructors call.
     */
    private lateinit var binding: LayoutPhoneticsDicBinding;

    constructor(context: Context) : super(context)

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Builds text from the word line plus one line per visible accent row. For example, word "cat"
     * with only the US row shown as /kæt/ gives "cat\nUS: /kæt/ \n". Each accent line keeps a
     * space before its newline.
     */
    fun getDataPhonetics(): String {
        var dataPhonetic = binding.tvWork.text.toString() + "\n"
        // Visibility decides inclusion. In this class a row is made visible only by its setter
        // receiving non-blank text.
        if (binding.llPhoneticUs.visibility == View.VISIBLE) {
            dataPhonetic += "US: ${binding.tvPhoneticUs.text} \n"
        }
        if (binding.llPhoneticUk.visibility == View.VISIBLE) {
            dataPhonetic += "UK: ${binding.tvPhoneticUk.text} \n"
        }

        return dataPhonetic
    }

    fun initViews(context: Context) {
        // The layout is inflated without attaching and then added by hand as the single child of
        // this view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_phonetics_dic, this, false)
        addView(view)
        // Bind the inflated layout; a missing child view fails with its resource name
        var missingId = R.id.btnAudioUk
        val btnAudioUk = ViewBindings.findChildViewById<View>(view, R.id.btnAudioUk) as AppCompatImageView?
        if (btnAudioUk != null) {
            missingId = R.id.btnAudioUs
            val btnAudioUs = ViewBindings.findChildViewById<View>(view, R.id.btnAudioUs) as AppCompatImageView?
            if (btnAudioUs != null) {
                missingId = R.id.llPhoneticUk
                val llPhoneticUk = ViewBindings.findChildViewById<View>(view, R.id.llPhoneticUk) as LinearLayout?
                if (llPhoneticUk != null) {
                    missingId = R.id.llPhoneticUs
                    val llPhoneticUs = ViewBindings.findChildViewById<View>(view, R.id.llPhoneticUs) as LinearLayout?
                    if (llPhoneticUs != null) {
                        missingId = R.id.loadingSpeak
                        val loadingSpeak = ViewBindings.findChildViewById<View>(view, R.id.loadingSpeak) as ProgressBar?
                        if (loadingSpeak != null) {
                            missingId = R.id.tvPhoneticUk
                            val tvPhoneticUk = ViewBindings.findChildViewById<View>(view, R.id.tvPhoneticUk) as AppCompatTextView?
                            if (tvPhoneticUk != null) {
                                missingId = R.id.tvPhoneticUs
                                val tvPhoneticUs = ViewBindings.findChildViewById<View>(view, R.id.tvPhoneticUs) as AppCompatTextView?
                                if (tvPhoneticUs != null) {
                                    missingId = R.id.tvWork
                                    val tvWork = ViewBindings.findChildViewById<View>(view, R.id.tvWork) as AppCompatTextView?
                                    if (tvWork != null) {
                                        // view is the inflated root and must be a
                                        // ConstraintLayout, or this cast throws.
                                        binding = LayoutPhoneticsDicBinding(
                                            view as ConstraintLayout, btnAudioUk, btnAudioUs, llPhoneticUk,
                                            llPhoneticUs, loadingSpeak, tvPhoneticUk, tvPhoneticUs, tvWork
                                        )

                                        // The US audio button and the spinner start hidden, and
                                        // setStateSpeaking is what later shows one of them. The UK
                                        // button keeps its visibility from the layout.
                                        if (btnAudioUs.visibility != View.GONE) {
                                            btnAudioUs.visibility = View.GONE
                                        }
                                        if (binding.loadingSpeak.visibility != View.GONE) {
                                            binding.loadingSpeak.visibility = View.GONE
                                        }
                                        // Returning here skips the throw below, which is reached
                                        // only when one of the lookups above found nothing.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setPhoneticUs(phoneticUs: String) {
        // Blank input leaves the row and its text as they were, so this method never hides a row
        // once it has been shown.
        if (phoneticUs.isBlank()) return
        if (binding.llPhoneticUs.visibility != View.VISIBLE) {
            binding.llPhoneticUs.visibility = View.VISIBLE
        }
        binding.tvPhoneticUs.text = phoneticUs
    }

    fun setPhoneticUk(phoneticUk: String) {
        if (phoneticUk.isBlank()) return
        if (binding.llPhoneticUk.visibility != View.VISIBLE) {
            binding.llPhoneticUk.visibility = View.VISIBLE
        }
        binding.tvPhoneticUk.text = phoneticUk
    }

    fun setTextWork(work: String) {
        binding.tvWork.text = work
    }

    fun setClickAudioUsListener(onClickAudioUsListener: () -> Unit) {
        binding.btnAudioUs.setClickAction {
            onClickAudioUsListener.invoke()
        }
    }

    fun setClickAudioUkListener(onClickAudioUkListener: () -> Unit) {
        binding.btnAudioUk.setClickAction {
            onClickAudioUkListener.invoke()
        }
    }

    /**
     * Speaking hides the US button and shows the spinner, and not speaking does the reverse. Only
     * the US button is touched, and btnAudioUk keeps whatever visibility it had.
     */
    fun setStateSpeaking(isSpeaking: Boolean) {
        binding.btnAudioUs.visibility = if (isSpeaking) View.GONE else View.VISIBLE
        binding.loadingSpeak.visibility = if (isSpeaking) View.VISIBLE else View.GONE
    }


}
