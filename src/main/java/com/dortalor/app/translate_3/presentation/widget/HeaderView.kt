package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.translater.language.translator.voice.photo.R

/**
 * The screens' top bar: a back button and a title.
 */
class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val backView = AppCompatTextView(context).apply {
        setText(R.string.feat_back)
        setPadding(24, 24, 24, 24)
    }

    private val titleView = AppCompatTextView(context).apply {
        setPadding(24, 24, 24, 24)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backView)
        addView(titleView)
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        backView.setOnClickListener { listener() }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
