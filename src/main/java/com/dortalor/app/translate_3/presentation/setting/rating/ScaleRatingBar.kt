package com.dortalor.app.translate_3.presentation.setting.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.translater.language.translator.voice.photo.R

/**
 * Five stars in a row. A tap on a star rates up to it and tells the listener; code sets the
 * rating with or without telling it.
 */
class ScaleRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(rating: Float)
    }

    private var onRatingChangeListener: OnRatingChangeListener? = null

    var rating: Float = 0f
        private set

    private val stars = List(NUM_STARS) { index ->
        ImageView(context).apply {
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            adjustViewBounds = true
            setOnClickListener { updateRating((index + 1).toFloat(), true) }
        }
    }

    init {
        orientation = HORIZONTAL
        stars.forEach { addView(it) }
        showRating()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingChangeListener = listener
    }

    /** notify false sets the stars without calling the listener. */
    fun setRating(rating: Float, notify: Boolean) = updateRating(rating, notify)

    fun updateRating(rating: Float, notify: Boolean) {
        this.rating = rating.coerceIn(0f, NUM_STARS.toFloat())
        showRating()
        if (notify) {
            onRatingChangeListener?.onRatingChange(this.rating)
        }
    }

    private fun showRating() {
        // A star is filled once the rating reaches half of it.
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (rating >= index + 0.5f) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
        }
    }

    private companion object {
        const val NUM_STARS = 5
    }
}
