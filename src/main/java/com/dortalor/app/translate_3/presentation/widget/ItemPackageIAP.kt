/*
 * Shows one purchasable package as a card built from the item_iap_package layout, which init
 * inflates into this view before any other method can touch binding. selectPackage and
 * deselectPackage switch the background's selected state and swap the price colour between orange
 * and gray, while setPackageText fills the three labels.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.translater.language.translator.voice.photo.R
import com.translater.language.translator.voice.photo.databinding.ItemIapPackageBinding

/**
 * attrs is non-null, so the view can only be constructed where an AttributeSet exists, such as
 * layout inflation.
 */
class ItemPackageIAP @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ItemIapPackageBinding

    fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_iap_package, this, false)

        addView(view)

        binding = ItemIapPackageBinding.bind(view)

        // The best-deal badge starts hidden for every package, and nothing in this class shows it
        // again.
        if (binding.viewBestDeal.visibility != GONE){
            binding.viewBestDeal.visibility = GONE
        }

    }

    fun selectPackage(){

        binding.viewBackground.isSelected = true
        binding.tvPricePackage.setTextColor(context.getColor(R.color.text_orange))

    }

    fun deselectPackage(){

        binding.viewBackground.isSelected = false
        binding.tvPricePackage.setTextColor(context.getColor(R.color.text_gray_2F))

    }

    fun setPackageText(price: String, title: String, description: String?){
        binding.tvPricePackage.text = price
        binding.tvTitlePackage.text = title
        binding.tvDescriptionPackage.text = description
    }

    init {

        initViews(context)

    }

}
