/*
 * A TextView that styles itself as a blue result card: white text, small equal padding, a bundled
 * font and wrap-content window layout params. It clips its text drawing to its own bounds. Only
 * the three-argument constructor applies this style.
 */
package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dortalor.android.datasourceadapter.util.DensityUtils
import com.translater.language.translator.voice.photo.R

class TranslatedTextView : TextView {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun applyStyle(context: Context) {
        background = ContextCompat.getDrawable(context, R.drawable.bg_single_result_card_blue)
        setTextColor( ContextCompat.getColor(context, R.color.white) )
        // Combined with TEXT_ALIGNMENT_GRAVITY, this makes horizontal alignment follow gravity, so
        // text starts at the leading edge and is centred vertically.
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textAlignment = TEXT_ALIGNMENT_GRAVITY
        // One 2dp value, converted to pixels, is used on all four sides.
        val padding = DensityUtils.dpToPx(2f)
        setPadding( padding, padding , padding,
            padding
        )
        typeface =   ResourcesCompat.getFont(context, R.font.sfpro_regular)
        // Removes the font's extra top and bottom spacing, so the 2dp padding is the visible
        // inset.
        includeFontPadding = false
        // WindowManager.LayoutParams allow the view to be added straight to a WindowManager; both
        // dimensions wrap the text.
        layoutParams = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // Đảm bảo rằng TextView chiếm đúng không gian viền
    override fun onDraw(canvas: Canvas) {
        // Applied before super draws the text, so glyphs outside the view's bounds are cut off;
        // the background is drawn before onDraw and is not affected.
        canvas.clipRect(0, 0, width, height)
        super.onDraw(canvas)
    }
}
