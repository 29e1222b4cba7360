/*
 * Provides a bar that shows a source and a target language with a swap button, built from
 * item_swap_language. Construction calls initViews, which inflates the layout, adds it to this
 * ConstraintLayout and gathers five required child views into a ConfigurableItemBinding marked as
 * variant 0. applyStyle restyles the two language containers and the swap icon through that
 * binding. The other setters show language names for codes and attach click callbacks. Because
 * initViews either assigns binding or throws, every constructed instance has binding ready for
 * these calls.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.ConfigurableItemBinding
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R

/**
 * Only constructors that take an AttributeSet exist, so an instance comes from XML inflation or
 * from code that supplies attributes.
 */
class SwapLanguageLayout : ConstraintLayout {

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
     * Assigned only by initViews, which throws rather than return without setting it.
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
        val view = inflater.inflate(R.layout.item_swap_language, this, false)
        addView(view)
        // id follows each lookup so the throw names the first required view that is missing; for
        // example, a missing tvLanguageTo leaves id equal to R.id.tvLanguageTo.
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
                            // last argument: layout variant (0 = item_swap_language)
                            binding = ConfigurableItemBinding(
                                view as ConstraintLayout,
                                btnSwap,
                                languageSourceDropDown,
                                languageTargetDropDown,
                                tvLanguageFrom,
                                tvLanguageTo,
                                0
                            )
                            return
                        }
                    }
                }
            }
        }
        // Any missing view ends construction here, so no instance exists with a partial binding.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Both language containers get the same background, and the swap icon gets iconId.
     */
    fun applyStyle(
        @DrawableRes bgId: Int,
        @DrawableRes iconId: Int,
        tintColor: Boolean
    ) {
        binding.apply {
            leftCompat.setBackgroundResource(bgId)
            rightCompat.setBackgroundResource(bgId)
            icon.setImageResource(iconId)
            // With false, no tint is set or cleared, so a tint from an earlier call with true
            // stays on both containers.
            if (tintColor) {
                val color = ContextCompat.getColor(context, R.color.button_main_bg)
                // A single-colour ColorStateList applies the same tint in every state, such as
                // pressed or disabled.
                ViewCompat.setBackgroundTintList(leftCompat, ColorStateList.valueOf(color))
                ViewCompat.setBackgroundTintList(rightCompat, ColorStateList.valueOf(color))
            }
        }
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

    fun setOnLanguageFromClickListener(onLanguageFromClickListener: () -> Unit) {
        // Wraps the callback so it runs each time the binding's leftCompat is clicked.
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
        // The swap icon only reports the click; swapping the two languages is left to the
        // callback.
        binding.icon.setClickAction {
            onSwapClickListener.invoke()
        }
    }
}
