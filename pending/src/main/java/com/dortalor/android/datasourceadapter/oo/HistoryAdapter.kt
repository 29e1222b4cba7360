package com.dortalor.android.datasourceadapter.oo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dortalor.android.datasourceadapter.binding.HistoryItemBinding
import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding
import com.dortalor.android.datasourceadapter.c3.ScopeOwner
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback
import com.dortalor.android.datasourceadapter.compat.loadAdWithLayouts
import com.dortalor.android.datasourceadapter.g0.getLanguageName
import com.dortalor.android.datasourceadapter.g90.getFileIcon
import com.dortalor.android.datasourceadapter.quicktranslate2.ActionRouter
import com.dortalor.android.datasourceadapter.jt.ViewBindingUtils
import com.dortalor.android.datasourceadapter.favorite.ToneModeListener
import com.dortalor.android.datasourceadapter.marker.DateModel
import com.dortalor.android.datasourceadapter.history.ChildFragmentInvoker
import com.dortalor.android.datasourceadapter.history.ChildFragmentParcelAction
import com.dortalor.android.datasourceadapter.z5.BaseListAdapter
import com.dortalor.android.datasourceadapter.z5.BaseViewHolder
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.AdModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.translater.language.translator.voice.photo.R

/**
 * Shows one mixed list of date headers, history, conversation, document and ad rows. All counts,
 * view types and bindings read the same items.list.
 */
class HistoryAdapter(
    val scope: ScopeOwner,
    val onItemClick: ChildFragmentInvoker,
    val onFavoriteClick: ChildFragmentInvoker,
    val onAdAction: ChildFragmentParcelAction
) :
    BaseListAdapter<IdentifiableModel>(ConversationDiffCallback(5)) {

    override fun getItemCount(): Int {
        return items.list.size
    }

    /**
     * These view types must match the branches in onCreateViewHolder. An unrecognised item yields
     * -1, and creating a holder for it throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.list[position]) {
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
        return when (viewType) {
            0 -> {
                // attachToRoot is false because the RecyclerView adds row views itself. Attaching
                // here would give the view a parent too early.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_title_history, parent, false)
                val tvDay: AppCompatTextView? = ViewBindingUtils.findChildViewById(view, R.id.tvDay)
                // A layout without tvDay fails at creation, and the message names the missing
                // resource.
                if (tvDay == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.tvDay))
                    )
                }
                // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
                DateHolder(ItemAdsBinding(view as FrameLayout, tvDay, 2))
            }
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
                // missingId always holds the ID being looked up. The exception below therefore
                // names the first missing child, checked in this order: ctHistory, imvFavorite,
                // imvFile, tvFileName, tvLanguage, tvSize.
                var missingId = R.id.ctHistory
                val ctHistory: ConstraintLayout? = ViewBindingUtils.findChildViewById(view, R.id.ctHistory)
                if (ctHistory != null) {
                    missingId = R.id.imvFavorite
                    val imvFavorite: AppCompatImageView? = ViewBindingUtils.findChildViewById(view, R.id.imvFavorite)
                    if (imvFavorite != null) {
                        missingId = R.id.imvFile
                        val imvFile: AppCompatImageView? = ViewBindingUtils.findChildViewById(view, R.id.imvFile)
                        if (imvFile != null) {
                            missingId = R.id.tvFileName
                            val tvFileName: AppCompatTextView? = ViewBindingUtils.findChildViewById(view, R.id.tvFileName)
                            if (tvFileName != null) {
                                missingId = R.id.tvLanguage
                                val tvLanguage: AppCompatTextView? = ViewBindingUtils.findChildViewById(view, R.id.tvLanguage)
                                if (tvLanguage != null) {
                                    missingId = R.id.tvSize
                                    val tvSize: AppCompatTextView? = ViewBindingUtils.findChildViewById(view, R.id.tvSize)
                                    if (tvSize != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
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
                // Reached only when one of the lookups above returned null.
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }
            4 -> AdHolder(this, ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw Exception("View type not found")
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Each branch casts the item at position to the model type matching its holder. If
        // getItemViewType and onCreateViewHolder disagree, the cast throws ClassCastException.
        when (holder) {
            is DateHolder -> {
                val item = items.list[position] as DateModel
                holder.binding.apply {
                    tvDay.text = item.date
                }

            }

            is HistoryHolder -> {
                val item = items.list[position] as HistoryModel
                holder.binding.apply {
                    textView1.text = getLanguageName(
                        holder.itemView.context,
                        item.languageFrom.code
                    )
                    textView3.text = getLanguageName(holder.itemView.context, item.languageTo.code)
                    textView2.text = item.text
                    textView4.text = item.translatedText
                    vDash.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                    // Tapping the row opens the entry (action 0). Tapping the star toggles its
                    // favorite flag (action 1).
                    root.setClickAction(HistoryClickHandler(holder.adapter, item, 0))
                    root.setOnLongClickListener(ItemLongClickListener(holder.adapter, 2))
                    vDash.setClickAction(HistoryClickHandler(holder.adapter, item, 1))
                    vDash.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                }
            }

            is ConversationHolder -> {
                val item = items.list[position] as ConversationModel
                holder.binding.apply {
                    textView1.text = getLanguageName(
                        holder.itemView.context,
                        item.languageFrom.code
                    )
                    textView3.text = getLanguageName(holder.itemView.context, item.languageTo.code)
                    textView2.text = item.textNeedTranslate
                    textView4.text = item.textTranslated
                    vDash.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                    root.setClickAction(ConversationClickHandler(holder.adapter, item, 0))
                    root.setOnLongClickListener(ItemLongClickListener(holder.adapter, 0))
                    vDash.setClickAction(ConversationClickHandler(holder.adapter, item, 1))
                    vDash.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                }
            }


            is DocumentHolder -> {
                val item = items.list[position] as DocumentModel

                val from =
                    getLanguageName(holder.itemView.context, item.languageFrom.code)
                val to = getLanguageName(holder.itemView.context, item.languageTo.code)

                holder.binding.apply {
                    val drawableId = getFileIcon(item.fileType)
                    imvFile.setImageResource(drawableId)
                    // Shows the pair as "<from> - <to>", using the names getLanguageName returns
                    // for each code.
                    tvLanguage.text = "$from - $to"
                    tvFileName.text = item.fileName
                    tvSize.text = item.fileSizeInString
                    imvFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                    // Document rows call onItemClick directly with the item instead of going
                    // through a click handler class.
                    root.setClickAction { onItemClick(item) }
                    root.setOnLongClickListener(ItemLongClickListener(holder.adapter, 1))
                    imvFavorite.setClickAction(ActionRouter(24))
                    imvFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_active else R.drawable.ic_star_2)
                }

            }

            is AdHolder -> {
                val item = items.list[position] as AdModel
                // A destroyed holder is not re-bound, so its ad view is never re-attached or
                // reloaded.
                if (!holder.destroyed) {
                    // Detach the container and the shared ad view from any previous parent before re-attaching
                    val adContainer = holder.binding.adContainer
                    (adContainer.parent as? FrameLayout)?.removeView(adContainer)

                    val adView = holder.adView
                    adView.value?.let {
                        (it.parent as? FrameLayout)?.removeView(it)
                    }

                    // addView throws if the child already has a parent. This is why both views are
                    // first detached from any FrameLayout parent above. A parent of another type
                    // is not detached.
                    holder.binding.adContainer.addView(adView.value)

                    // The load runs in the adapter's scope. Callbacks receive the holder, so
                    // results land on whichever row currently owns that ad view.
                    loadAdWithLayouts(
                        widget = adView.value,
                        scope = holder.adapter.scope,
                        adScreen = item.adScreen,
                        defaultLayoutId = R.layout.layout_ads_342x118_shimmer,
                        destroyLayoutId = R.layout.item_history_ads,
                        callback = AdActionHandler(holder, 0),
                        listener = ToneModeListener(holder, 7)
                    )
                }


            }
        }
    }
}
