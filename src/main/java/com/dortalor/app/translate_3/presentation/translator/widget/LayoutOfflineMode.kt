/*
 * Inflates layout_offline_mode into this ConstraintLayout and exposes it through an
 * ItemAdsBinding. Construction through the three-argument constructor fails if switchOffline or
 * viewOfflineTranslate is absent.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.translater.language.translator.voice.photo.R

class LayoutOfflineMode : ConstraintLayout {
    /**
     * Null until initViews completes. The one-argument constructor never sets it.
     */
    var binding: ItemAdsBinding? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_offline_mode, this, false)
        addView(view)
        var missingId = R.id.switchOffline
        val switchOffline = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.switchOffline)
        if (switchOffline != null) {
            missingId = R.id.viewOfflineTranslate
            // viewOfflineTranslate only has to exist; it is not kept in the binding.
            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.viewOfflineTranslate) != null) {
                binding = ItemAdsBinding(3, switchOffline, view as ConstraintLayout)
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Inflates nothing, so binding stays null.
     */
    constructor(context: Context) : super(context)
}
