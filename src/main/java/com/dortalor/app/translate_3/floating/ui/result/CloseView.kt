package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.translater.language.translator.voice.photo.R

/** The round close control of the translated screen. */
class CloseView(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatImageView(context, attrs, defStyle) {
    init {
        setImageResource(R.drawable.ic_close)
        contentDescription = context.getString(android.R.string.cancel)
    }
}
