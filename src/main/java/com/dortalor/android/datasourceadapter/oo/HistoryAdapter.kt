/*
 * Maps each model class to a view type from 0 to 4, and onCreateViewHolder builds the matching
 * holder for each type. onBindViewHolder picks a branch by holder class and casts the item at that
 * position to the model class expected for that holder. It relies on the same type mapping. Row
 * and star clicks go back to the adapter's constructor callbacks through the click handler
 * classes. Ad rows move a shared ad view into their container before loading a native ad.
 */
package com.dortalor.android.datasourceadapter.oo

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import com.dortalor.android.datasourceadapter.binding.HistoryItemBinding
import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback
import com.dortalor.android.datasourceadapter.compat.CompatUtils.loadNativeAd
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.utils.AppUtils.getFileIconRes
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.marker.DateModel
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.AdModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.translater.language.translator.voice.photo.R

/**
 * Shows one mixed list of date headers, history, conversation, document and ad rows. All counts,
 * view types and bindings read the same currentList.
 */
class HistoryAdapter(
    val scope: Lifecycle,
    val onItemClick: (Parcelable) -> Unit,
    val onFavoriteClick: (Parcelable) -> Unit,
    val onAdAction: () -> Unit
) :
    BaseListAdapter<IdentifiableModel, BaseViewHolder>(ConversationDiffCallback(5)) {

    /**
     * Headers and ad rows count as items, so positions index straight into currentList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * An item of any other class gives -1, and onCreateViewHolder rejects that with "View type not
     * found".
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is DateModel -> 0
            is HistoryModel -> 1
            is ConversationModel -> 2
            is DocumentModel -> 3
            is AdModel -> 4
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The numbers here must match getItemViewType, or a row gets the wrong holder.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_title_history, parent, false)
                // The date header is bound by hand, and a missing tvDay child throws a
                // NullPointerException that names the resource.
                val tvDay: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvDay)
                if (tvDay == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tvDay)
                    )
                }
                // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
                DateHolder(ItemAdsBinding(2, tvDay, view as FrameLayout))
            }
            // History and conversation rows inflate the same HistoryItemBinding layout. Only the
            // holder class differs, and it picks the binding branch.
            1 -> HistoryHolder(
                this,
                HistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            2 -> ConversationHolder(
                this,
                HistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_history_document, parent, false)
                // missingId always holds the id being looked up, so the exception below names the
                // first absent child. If imvFile is missing, for example, the message names
                // R.id.imvFile.
                var missingId = R.id.ctHistory
                val ctHistory: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.ctHistory)
                if (ctHistory != null) {
                    missingId = R.id.imvFavorite
                    val imvFavorite: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.imvFavorite)
                    if (imvFavorite != null) {
                        missingId = R.id.imvFile
                        val imvFile: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.imvFile)
                        if (imvFile != null) {
                            missingId = R.id.tvFileName
                            val tvFileName: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvFileName)
                            if (tvFileName != null) {
                                missingId = R.id.tvLanguage
                                val tvLanguage: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvLanguage)
                                if (tvLanguage != null) {
                                    missingId = R.id.tvSize
                                    val tvSize: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvSize)
                                    if (tvSize != null) {
                                        // Returns only when all five children are found. Any null
                                        // lookup falls through to the throw.
                                        return DocumentHolder(
                                            this,
                                            ItemDetailInfoFileBinding(
                                                view as ConstraintLayout,
                                                imvFavorite,
                                                imvFile,
                                                tvFileName,
                                                tvLanguage,
                                                tvSize,
                                                0
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Ad rows inflate their own binding and get a reference to this adapter, whose scope
            // is later passed to the native ad loader.
            4 -> AdHolder(this, ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw Exception("View type not found")
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // The branch is chosen by holder class, not by the position's view type. If the item at
        // this position no longer matches the holder, the cast throws ClassCastException.
        when (holder) {
            is DateHolder -> {
                // The binding's textView is cast to AppCompatTextView to set the date text.
                val item = currentList[position] as DateModel
                holder.binding.apply {
                    (textView as AppCompatTextView).text = item.date
                }

            }

            is HistoryHolder -> {
                val item = currentList[position] as HistoryModel
                holder.binding.apply {
                    // Language names are looked up from the language codes through the item view's
                    // context.
                    tvFromLanguage.text = holder.itemView.context.getLanguageName(item.languageFrom.code
                    )
                    tvToLanguage.text = holder.itemView.context.getLanguageName(item.languageTo.code)
                    tvFromText.text = item.text
                    tvToText.text = item.translatedText
                    (imvStar as AppCompatImageView).setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                    // A row tap goes out with action 0, which calls onItemClick with the unchanged
                    // history item.
                    root.setClickAction(HistoryClickHandler(holder.adapter, item, 0))
                    // The long-click listener gets 2 here, against 0 for conversations and 1 for
                    // documents, so each row type passes its own number.
                    root.setOnLongClickListener(ItemLongClickListener(holder.adapter, 2))
                    // A star tap goes out with action 1, which sends a copy with isFavorite
                    // inverted to onFavoriteClick. The list item itself is left unchanged.
                    imvStar.setClickAction(HistoryClickHandler(holder.adapter, item, 1))
                    (imvStar as AppCompatImageView).setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                }
            }

            is ConversationHolder -> {
                val item = currentList[position] as ConversationModel
                holder.binding.apply {
                    tvFromLanguage.text = holder.itemView.context.getLanguageName(item.languageFrom.code
                    )
                    tvToLanguage.text = holder.itemView.context.getLanguageName(item.languageTo.code)
                    tvFromText.text = item.textNeedTranslate
                    tvToText.text = item.textTranslated
                    (imvStar as AppCompatImageView).setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                    // Conversation rows use the same 0 and 1 actions as history rows, through
                    // ConversationClickHandler.
                    root.setClickAction(ConversationClickHandler(holder.adapter, item, 0))
                    root.setOnLongClickListener(ItemLongClickListener(holder.adapter, 0))
                    imvStar.setClickAction(ConversationClickHandler(holder.adapter, item, 1))
                    (imvStar as AppCompatImageView).setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                }
            }


            is DocumentHolder -> {
                // Both language names are resolved before the binding block so they can be joined
                // into one label.
                val item = currentList[position] as DocumentModel

                val from =
                    holder.itemView.context.getLanguageName(item.languageFrom.code)
                val to = holder.itemView.context.getLanguageName(item.languageTo.code)

                holder.binding.apply {
                    val drawableId = getFileIconRes(item.fileType)
                    imvFile.setImageResource(drawableId)
                    // With names English and French, for example, the label reads "English -
                    // French".
                    tvLanguage.text = "$from - $to"
                    tvFileName.text = item.fileName
                    tvSize.text = item.fileSizeInString
                    imvFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                    // Document rows call onItemClick directly with the document rather than
                    // through a click handler class.
                    root.setClickAction { onItemClick(item) }
                    root.setOnLongClickListener(ItemLongClickListener(holder.adapter, 1))
                    imvFavorite.setClickAction {}
                    imvFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                }

            }

            is AdHolder -> {
                val item = currentList[position] as AdModel
                // A holder marked destroyed is left unbound, and no ad load starts for it.
                if (!holder.destroyed) {
                    // Detach the container and the shared ad view from any previous parent before re-attaching
                    val adContainer = holder.binding.nativeAdsContainer
                    (adContainer.parent as? FrameLayout)?.removeView(adContainer)

                    // The ad view is shared through holder.adView, so it may still sit in another
                    // container. Android lets a View have only one parent, and addView throws
                    // IllegalStateException if the child is still attached elsewhere.
                    val adView = holder.adView
                    adView.value?.let {
                        (it.parent as? FrameLayout)?.removeView(it)
                    }

                    // The container gets the current ad view only after it has been detached from
                    // any earlier parent.
                    holder.binding.nativeAdsContainer.addView(adView.value)

                    // The loader gets the ad view, the adapter's lifecycle, the item's ad screen,
                    // a shimmer layout, the ad item layout, and two AdActionHandler instances
                    // built with 0 and 7.
                    loadNativeAd(
                        adView.value,
                        holder.adapter.scope,
                        item.adScreen,
                        R.layout.layout_ads_342x118_shimmer,
                        R.layout.item_history_ads,
                        AdActionHandler(holder, 0),
                        AdActionHandler(holder, 7)
                    )
                }


            }
        }
    }
}
