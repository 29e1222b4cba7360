package com.dortalor.android.datasourceadapter.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.translater.language.translator.voice.photo.R
import com.translater.language.translator.voice.photo.databinding.ItemIapPackageBinding

/**
 * The purchase screen's packages: price, title and the description in the app's language; the
 * selected one is highlighted. A tap hands the package to onItemClick.
 */
class IapAdapter(private val onItemClick: (IapSubModel) -> Unit) :
    ListAdapter<IapSubModel, IapAdapter.IapViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IapViewHolder =
        IapViewHolder(ItemIapPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IapViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class IapViewHolder(private val binding: ItemIapPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IapSubModel) = with(binding) {
            tvPricePackage.text = item.price
            tvTitlePackage.text = item.title
            val description = item.des[item.appLanguageCode]
            tvDescriptionPackage.text = description
            tvDescriptionPackage.isVisible = item.showDes && !description.isNullOrEmpty()
            viewBestDeal.isVisible = false
            viewBackground.isSelected = item.isSelected
            tvPricePackage.setTextColor(
                root.context.getColor(if (item.isSelected) R.color.text_orange else R.color.text_gray_2F)
            )
            root.setOnClickListener { onItemClick(item) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<IapSubModel>() {
            override fun areItemsTheSame(oldItem: IapSubModel, newItem: IapSubModel) =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: IapSubModel, newItem: IapSubModel) =
                oldItem == newItem
        }
    }
}
