/*
 * Inflates item_select_model into this LinearLayoutCompat and wraps its five required children in
 * an ItemDetailInfoFileBinding for callers to fill. Only the three-argument constructor runs
 * initViews, and a missing child makes that constructor throw. The two-argument constructor leaves
 * the view empty and binding null.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding
import com.translater.language.translator.voice.photo.R

class LayoutItemModel : LinearLayoutCompat {
    /**
     * Null until initViews succeeds. Callers have to handle null, because the two-argument
     * constructor never assigns it.
     */
    var binding: ItemDetailInfoFileBinding? = null

    constructor(context: Context,attrs: AttributeSet,defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Each lookup sets missingId first, so if tvDes is missing, the final throw names tvDes and
     * the tvTitle lookup never runs.
     */
    fun initViews(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_select_model, this, false)
        addView(view)
        var missingId = R.id.icPremiumLevel
        val icPremiumLevel = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icPremiumLevel)
        if (icPremiumLevel != null) {
            missingId = R.id.imgCheck
            val imgCheck = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgCheck)
            if (imgCheck != null) {
                missingId = R.id.imgIcon
                val imgIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgIcon)
                if (imgIcon != null) {
                    missingId = R.id.tvDes
                    val tvDes = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDes)
                    if (tvDes != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                        if (tvTitle != null) {
                            // Built only when all five children exist. The inflated root must be a
                            // ConstraintLayout for this cast to work.
                            binding = ItemDetailInfoFileBinding(view as ConstraintLayout, icPremiumLevel, imgCheck,
                                imgIcon, tvDes, tvTitle)
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * This constructor runs no initViews, so the view has no inflated child and binding stays
     * null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
