/*
 * Checkable row view that reads its icon, title, subtitle and initial state from XML attributes
 * and shows a radio tick for the checked state. Tapping the inflated row toggles it. Every
 * assignment to the checked state redraws the tick and reports this view's id and the new value to
 * a single listener.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ItemFeatureBinding
import com.dortalor.android.datasourceadapter.component.StyleableIds
import com.dortalor.android.datasourceadapter.widget2.FragmentHolder
import android.view.View
import androidx.viewbinding.ViewBindings
import com.translater.language.translator.voice.photo.R

class SelectFeatureLayout : ConstraintLayout {
    companion object {
        /**
         * Declared as an extension in the companion, so inside this class it resolves directly, as
         * in initLayout. Callers elsewhere need it in scope.
         */
        fun SelectFeatureLayout.toggle() {
            checked = !checked
        }
    }

    /**
     * The setter runs on every assignment, even with an unchanged value, and each time it updates
     * the tick image and notifies the listener. The first assignment happens in initLayout before
     * any listener can be set, so that first notice goes nowhere.
     */
    private var checked: Boolean = false
        set(value) {
            field = value
            binding.imvSelected.setImageResource(
                if (field) {
                    R.drawable.ic_radio_tick_checked
                } else {
                    R.drawable.radio_button_unchecked
                }
            )
            checkedChangeListener?.invoke(this.id, value)
        }

    private fun setIcon(@DrawableRes drawableResId: Int) {
        binding.imvIcon.setImageResource(drawableResId)
    }

    private fun setTitle(title: String) {
        binding.tvFeatureName.text = title
    }

    private fun setSubTitle(subTitle: String) {
        binding.tvFeatureDes.text = subTitle
    }

    private var checkedChangeListener: FragmentHolder? = null
    private lateinit var binding: ItemFeatureBinding

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // No one-argument constructor exists, so this view can only be built with an AttributeSet,
        // for example from XML.
        initLayout(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initLayout(context, attrs)
    }

    fun initLayout(context: Context, attrs: AttributeSet) {
        // The layout is inflated without attaching and then added as the single child of this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_feature, this, false)
        addView(view)
        // Bind the inflated layout; a missing child view fails with its resource name
        var missingId = R.id.imvIcon
        val imvIcon = ViewBindings.findChildViewById<View>(view, R.id.imvIcon) as AppCompatImageView?
        if (imvIcon != null) {
            missingId = R.id.imvSelected
            val imvSelected = ViewBindings.findChildViewById<View>(view, R.id.imvSelected) as AppCompatImageView?
            if (imvSelected != null) {
                missingId = R.id.tvFeatureDes
                val tvFeatureDes = ViewBindings.findChildViewById<View>(view, R.id.tvFeatureDes) as AppCompatTextView?
                if (tvFeatureDes != null) {
                    missingId = R.id.tvFeatureName
                    val tvFeatureName = ViewBindings.findChildViewById<View>(view, R.id.tvFeatureName) as AppCompatTextView?
                    if (tvFeatureName != null) {
                        // view is the inflated root and must be a ConstraintLayout, or this cast
                        // throws.
                        binding = ItemFeatureBinding(view as ConstraintLayout, imvIcon, imvSelected, tvFeatureDes, tvFeatureName)
                        // Attribute indices: 0 checked, 1 icon, 2 subtitle, 3 title
                        context.obtainStyledAttributes(attrs, StyleableIds.QUAD_ATTRS).apply {
                            setIcon(getResourceId(1, 0))
                            // A missing title or subtitle attribute becomes empty text instead of
                            // null.
                            setTitle(getString(3) ?: "")
                            setSubTitle(getString(2) ?: "")
                            // Assigned only after binding is set, because the setter writes to
                            // binding.imvSelected.
                            checked = getBoolean(0, false)
                            // The TypedArray is recycled after the last read, and it must not be
                            // used after this call.
                            recycle()
                        }

                        // The listener is attached to the inflated child root, not to this layout,
                        // so taps on the child are what toggle the state.
                        binding.root.setOnClickListener {
                            toggle()
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Replaces any earlier listener, since only one is kept. It does not fire for the state
     * already set from attributes.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: FragmentHolder) {
        this.checkedChangeListener = onCheckedChangeListener
    }
}
