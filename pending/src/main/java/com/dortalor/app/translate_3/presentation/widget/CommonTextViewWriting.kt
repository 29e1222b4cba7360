/*
 * Text view that lets the user select and copy its text and creates a TranslateTask bound to
 * itself, alongside a main-looper handler, a 30 ms delay and an optional onAnimateFinished
 * callback.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dortalor.android.datasourceadapter.quantile.TranslateTask

class CommonTextViewWriting @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private val delay: Long = 30

    var onAnimateFinished: (() -> Unit)? = null

    private var task = TranslateTask(this, 27)

    init {
        setTextIsSelectable(true)
    }
}
