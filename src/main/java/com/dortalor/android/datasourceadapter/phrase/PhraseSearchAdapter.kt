/*
 * Displays a mixed list of title rows and phrase detail rows. getItemViewType maps TitleModel to
 * type 0 and PhraseDetailModel to type 1, and onCreateViewHolder builds a header or detail holder
 * from that type. Both bind methods then cast the item back to the model that matches the holder.
 * Binding with the expand payload updates only a detail row's expanded state instead of binding it
 * fully. Detail holders are created with this adapter as an argument.
 */
package com.dortalor.android.datasourceadapter.phrase

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dortalor.android.datasourceadapter.action.ItemActionCallback
import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.dortalor.android.datasourceadapter.binding.PhraseDetailItemBinding
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder
import com.dortalor.app.translate_3.model.PhraseDetailModel
import com.dortalor.app.translate_3.model.SearchPhraseProxy
import com.dortalor.app.translate_3.model.TitleModel
import com.translater.language.translator.voice.photo.R

/**
 * The callback and the three string handlers are stored as public fields. None of this adapter's
 * own methods calls them.
 */
class PhraseSearchAdapter(
    @JvmField val callback: ItemActionCallback,
    @JvmField val owner: (String) -> Unit,
    @JvmField val playHandler: (String) -> Unit,
    @JvmField val saveHandler: (String) -> Unit
) :
    BaseListAdapter<SearchPhraseProxy, BaseViewHolder>(PhraseDiffCallback(1)) {
    /**
     * Nullable and starts empty. None of this adapter's methods reads or changes it.
     */
    @JvmField
    var searchQuery: String? = ""

    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        var returnValue: Int = 0
        // TitleModel is checked first. An item that is neither model throws, so the list may hold
        // only these two types.
        if (item is TitleModel) return returnValue
        if (item is PhraseDetailModel) {
            returnValue = 1
        } else {
            throw java.lang.Exception("View type not found")
        }
        return returnValue
    }

    /**
     * Holders that are neither header nor detail are left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is PhraseHeaderViewHolder) {
            val title: TitleModel = differ.currentList[position] as TitleModel
            (holder.binding.textView as AppCompatTextView).setText(title.title)
        } else if (holder is PhraseDetailViewHolder) {
            val detail: PhraseDetailModel = differ.currentList[position] as PhraseDetailModel
            holder.bind(detail)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Header rows ignore payloads and always set their title text again.
        val isHeader: Boolean = holder is PhraseHeaderViewHolder
        if (isHeader) {
            val title: TitleModel = differ.currentList[position] as TitleModel
            ((holder as PhraseHeaderViewHolder).binding.textView as AppCompatTextView).setText(title.title)
            return
        }
        val isDetail: Boolean = holder is PhraseDetailViewHolder
        if (isDetail) {
            // Only the first payload is compared. An empty payload list, or one that starts with
            // another value, leads to a full bind of the detail row.
            if (payloads.firstOrNull() == "PAYLOAD_UPDATE_EXPAND") {
                val detailHolder: PhraseDetailViewHolder?
                if (isDetail) {
                    detailHolder = holder as PhraseDetailViewHolder
                } else {
                    detailHolder = null
                }
                if (detailHolder != null) {
                    val expanded: PhraseDetailModel = getItem(position) as PhraseDetailModel
                    detailHolder.applyExpandedState(expanded)
                }
            } else {
                val detailHolder: PhraseDetailViewHolder = holder as PhraseDetailViewHolder
                val detail: PhraseDetailModel = differ.currentList[position] as PhraseDetailModel
                detailHolder.bind(detail)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var returnValue: BaseViewHolder
        if (viewType == 0) {
            val from: View = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_search_phrase,
                parent,
                false
            )
            // The header view is looked up by hand. When tvPhrase is missing, a
            // NullPointerException naming that resource is thrown instead of a holder being
            // returned.
            val phraseId: Int = R.id.tvPhrase
            val phraseView: View? = ViewBindings.findChildViewById(
                from,
                phraseId
            )
            if (phraseView != null) {
                val textView: AppCompatTextView = phraseView as AppCompatTextView
                // The inflated root must be a LinearLayoutCompat, or this cast throws
                // ClassCastException.
                val binding: ItemAdsBinding =
                    ItemAdsBinding(1, textView, from as LinearLayoutCompat)
                returnValue = PhraseHeaderViewHolder(binding)
                return returnValue
            }
            val resourceName: String = from.resources.getResourceName(
                phraseId
            )
            throw java.lang.NullPointerException(
                "Missing required view with ID: ".plus(resourceName)
            )
        }
        if (viewType == 1) {
            val detailBinding: PhraseDetailItemBinding = PhraseDetailItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
            )
            // The detail holder receives this adapter as well as its binding.
            returnValue = PhraseDetailViewHolder(this, detailBinding)
            return returnValue
        }
        // Any view type other than 0 or 1 throws.
        throw java.lang.Exception("View type not found")
    }
}
