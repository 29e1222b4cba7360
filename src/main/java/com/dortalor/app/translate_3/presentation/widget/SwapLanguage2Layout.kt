/*
 * Provides a bar that shows a source and a target language with a swap button, built from
 * layout_swap_language. Each constructor calls initViews, which inflates the layout into this
 * ConstraintLayout and gathers five child views into a ConfigurableItemBinding marked as variant
 * 1. Every setter then works only through that binding. Two of them turn language codes into names
 * with the context's getLanguageName, and three attach click callbacks to the two language
 * containers and to the swap icon.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ConfigurableItemBinding
import com.dortalor.android.datasourceadapter.language.getLanguageName
import android.view.View
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R

/**
 * Only constructors that take an AttributeSet exist, so an instance comes from XML inflation or
 * from code that supplies attributes.
 */
class SwapLanguage2Layout : ConstraintLayout {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * initViews either assigns this or throws, so any instance that finished construction has it
     * set before a setter reads it.
     */
    lateinit var binding: ConfigurableItemBinding

    /**
     * Public, so a further call inflates and adds another copy of the layout and points binding at
     * the new copy.
     */
    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing this with attach false gives the inflated root layout params for this
        // ConstraintLayout; addView then attaches it explicitly.
        val view = inflater.inflate(R.layout.layout_swap_language, this, false)
        addView(view)
        // id follows each lookup so the throw names the first required view that is missing.
        var id = R.id.btnSwap
        val btnSwap = ViewBindings.findChildViewById<View>(view, R.id.btnSwap) as AppCompatImageView?
        if (btnSwap != null) {
            id = R.id.languageSourceDropDown
            val languageSourceDropDown =
                ViewBindings.findChildViewById<View>(view, R.id.languageSourceDropDown) as LinearLayoutCompat?
            if (languageSourceDropDown != null) {
                id = R.id.languageTargetDropDown
                val languageTargetDropDown =
                    ViewBindings.findChildViewById<View>(view, R.id.languageTargetDropDown) as LinearLayoutCompat?
                if (languageTargetDropDown != null) {
                    id = R.id.tvLanguageFrom
                    val tvLanguageFrom = ViewBindings.findChildViewById<View>(view, R.id.tvLanguageFrom) as AppCompatTextView?
                    if (tvLanguageFrom != null) {
                        id = R.id.tvLanguageTo
                        val tvLanguageTo = ViewBindings.findChildViewById<View>(view, R.id.tvLanguageTo) as AppCompatTextView?
                        if (tvLanguageTo != null) {
                            // last argument: layout variant (1 = layout_swap_language)
                            binding = ConfigurableItemBinding(
                                view as ConstraintLayout,
                                btnSwap,
                                languageSourceDropDown,
                                languageTargetDropDown,
                                tvLanguageFrom,
                                tvLanguageTo,
                                1
                            )
                            // Returning skips the throw below; reaching that throw means one
                            // lookup came back null.
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun setLanguageFrom(languageCode: String) {
        // The code is turned into a display name through the context before it is shown.
        val langName = context.getLanguageName(languageCode)
        binding.titleText.text = langName
    }

    fun setLanguageTo(languageCode: String) {
        val langName = context.getLanguageName(languageCode)
        binding.subtitleText.text = langName
    }

    /**
     * Wraps the callback so it runs each time the binding's leftCompat is clicked.
     */
    fun setOnLanguageFromClickListener(onLanguageFromClickListener: () -> Unit) {
        binding.leftCompat.setClickAction {
            onLanguageFromClickListener.invoke()
        }
    }

    fun setOnLanguageToClickListener(onLanguageToClickListener: () -> Unit) {
        binding.rightCompat.setClickAction {
            onLanguageToClickListener.invoke()
        }
    }

    fun setOnSwapClickListener(onSwapClickListener: () -> Unit) {
        binding.icon.setClickAction {
            onSwapClickListener.invoke()
        }
    }
}
