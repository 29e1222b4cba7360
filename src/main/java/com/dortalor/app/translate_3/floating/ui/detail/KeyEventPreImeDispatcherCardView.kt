/*
 * A CardView for XML inflation whose final pre-IME key override checks the event action and then
 * returns the standard CardView result, so CardView's own logic decides whether a key is consumed
 * before the input method.
 */
package com.dortalor.app.translate_3.floating.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.cardview.widget.CardView
import com.dortalor.android.datasourceadapter.un.TranslateDialogCallback

class KeyEventPreImeDispatcherCardView : CardView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setOnKeyPressListener(onKeyEventListener: TranslateDialogCallback) {

    }

    final override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        when (event?.action) {

        }
        return super.dispatchKeyEventPreIme(event)
    }
}
