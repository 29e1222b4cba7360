/*
 * Connects one side of an image view to the same side of its parent, using a margin given in dp.
 */
package com.elnetec.core

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet

public class PositionConstraints(
    view: AppCompatImageView,
    private val side: Int,
    private val margin: Int,
) : (ConstraintSet) -> Unit {
    private val view: View = view

    override fun invoke(constraintSet: ConstraintSet) {
        val id = view.id
        // The dp margin is turned into pixels with the system display metrics and then cut down to
        // an integer. For example, 8 dp at density 2.0 gives 16 px.
        val dpMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

        // Attach the given side of the view to the same side of its parent
        constraintSet.connect(id, side, ConstraintSet.PARENT_ID, side, dpMargin)
    }
}
