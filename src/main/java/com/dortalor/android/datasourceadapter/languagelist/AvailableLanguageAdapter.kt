package com.dortalor.android.datasourceadapter.languagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.translater.language.translator.voice.photo.R

/**
 * The offline-language list: the detect/current row first, then one row per language marked
 * downloaded or downloading. A tap on a language, or on the detect choice, hands that language to
 * [onItemClickListener].
 */
class AvailableLanguageAdapter(
    private val onItemClickListener: (LanguageModel) -> Unit
) : ListAdapter<LanguageListItem, AvailableLanguageAdapter.RowHolder>(DIFF) {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvCode: TextView = view.findViewById(R.id.tvCode)
        val ivState: ImageView = view.findViewById(R.id.ivState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_available_language, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = getItem(position)) {
            is DetectLanguageItem -> {
                // While searching only the matches show.
                holder.itemView.isVisible = !item.isSearching
                holder.tvName.text = item.title
                holder.tvCode.text = item.code
                holder.ivState.isVisible = true
                holder.ivState.setImageResource(R.drawable.ic_radio_tick_checked)
                val canDetect = item.isSupportDetectLanguage && item.isSourceLanguage
                holder.itemView.setOnClickListener(
                    if (canDetect) View.OnClickListener { onItemClickListener(LanguageModels.createDetectLanguage()) } else null
                )
            }
            is LanguageItem -> {
                val language = item.language
                holder.itemView.isVisible = true
                holder.tvName.text = language.name
                holder.tvCode.text = language.code
                holder.ivState.isVisible = language.isDownloaded || language.isDownloading
                holder.ivState.setImageResource(
                    if (language.isDownloaded) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck
                )
                holder.itemView.setOnClickListener { onItemClickListener(language) }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LanguageListItem>() {
            override fun areItemsTheSame(oldItem: LanguageListItem, newItem: LanguageListItem) =
                oldItem is DetectLanguageItem && newItem is DetectLanguageItem ||
                    oldItem is LanguageItem && newItem is LanguageItem && oldItem.language.code == newItem.language.code

            override fun areContentsTheSame(oldItem: LanguageListItem, newItem: LanguageListItem) = oldItem == newItem
        }
    }
}
