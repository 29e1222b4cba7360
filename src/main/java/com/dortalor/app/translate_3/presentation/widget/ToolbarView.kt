package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.translater.language.translator.voice.photo.R

/**
 * Screen header: a back button and a title. The screens set the title and the back action.
 */
class ToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val btnBack = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_back)
        setOnClickListener { onBackClickListener?.invoke() }
    }
    private val tvTitle = AppCompatTextView(context)

    var onBackClickListener: (() -> Unit)? = null

    var title: String?
        get() = tvTitle.text?.toString()
        set(value) {
            tvTitle.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(btnBack)
        addView(tvTitle)
    }

    @JvmName("setOnBackClick")
    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun setTitleVisibility(visible: Boolean) {
        tvTitle.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
