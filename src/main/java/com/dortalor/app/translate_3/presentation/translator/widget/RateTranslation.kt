/*
 * A ConstraintLayout that inflates the rate-translation layout and adds its root as a child while
 * being constructed.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.app.translate_3.databinding.ItemRateTranslationBinding

class RateTranslation : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // With attachToParent false, the addView below is the single place the root gets attached.
        val binding = ItemRateTranslationBinding.inflate(inflater, this, false)
        addView(binding.root)
    }
}
