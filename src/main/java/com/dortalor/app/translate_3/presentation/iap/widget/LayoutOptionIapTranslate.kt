/*
 * A ConstraintLayout that shows one purchase option. At construction it inflates its card layout
 * as a single child and fails at once if any required view is missing. Callers then use bind to
 * fill the texts from a PriceModel and record productId, and setChecked to mark the card selected.
 */
package com.dortalor.app.translate_3.presentation.iap.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.app.translate_3.domain.model.iap.PriceModel
import com.translater.language.translator.voice.photo.R

/**
 * attributeSet is non-nullable, so only the constructors that receive attributes, as layout
 * inflation does, can build this view.
 */
class LayoutOptionIapTranslate @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays empty until bind runs.
     */
    var productId = ""

    init {
        // attachToRoot is false, so the inflated root is added once by addView as the only child
        // of this view.
        val constraintLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_option_iap_translate_file, this, false)
        addView(constraintLayout)
        // Every child view of the inflated layout is required
        val missingViewId = when {
            // Conditions are checked top to bottom and only the first missing id is reported; if
            // both btnSale and tvTitle were absent, btnSale is named.
            constraintLayout.findViewById<AppCompatTextView>(R.id.btnSale) == null -> R.id.btnSale
            constraintLayout.findViewById<ConstraintLayout>(R.id.ctContainerView) == null -> R.id.ctContainerView
            constraintLayout.findViewById<AppCompatTextView>(R.id.tvDescription) == null -> R.id.tvDescription
            constraintLayout.findViewById<AppCompatTextView>(R.id.tvPricePackage) == null -> R.id.tvPricePackage
            constraintLayout.findViewById<AppCompatTextView>(R.id.tvTitle) == null -> R.id.tvTitle
            else -> null
        }
        if (missingViewId != null) {
            val resourceName = constraintLayout.resources.getResourceName(missingViewId)
            // Checking here lets bind and setChecked look views up without null handling.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root of the inflated layout has to be a ConstraintLayout
        constraintLayout as ConstraintLayout
    }

    /**
     * Shows one package: its title, price and description; the sale badge only on the offer the
     * screen puts first.
     */
    fun bind(price: PriceModel, isShowSale: Boolean) {
        productId = price.productId
        findViewById<AppCompatTextView>(R.id.tvTitle).text = price.title
        findViewById<AppCompatTextView>(R.id.tvPricePackage).text = price.price
        // The description view shows price.type.
        findViewById<AppCompatTextView>(R.id.tvDescription).text = price.type
        // GONE removes the badge from layout instead of only hiding it.
        findViewById<AppCompatTextView>(R.id.btnSale).visibility = if (isShowSale) VISIBLE else GONE
    }

    fun setChecked(isChecked: Boolean) {
        // Only the container's selected state changes; texts and productId stay as bind set them.
        findViewById<ConstraintLayout>(R.id.ctContainerView).isSelected = isChecked
    }
}
