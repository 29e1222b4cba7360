/*
 * Shows a mixed favorites list of ad slots, date headers and favorite or conversation rows through
 * a ListAdapter. getItemViewType maps each item's type to a code, onCreateViewHolder builds the
 * matching holder for that code, and onBindViewHolder fills it from currentList. Row clicks, long
 * clicks and star taps are wired as listener objects that hold the adapter. The lifecycle given to
 * the constructor is handed on to ad loading.
 */
package com.dortalor.android.datasourceadapter.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.dortalor.android.datasourceadapter.ads.loadAdWithLayouts
import com.dortalor.android.datasourceadapter.binding.HistoryItemBinding
import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.marker.DateModel
import com.dortalor.android.datasourceadapter.oo.DateHolder
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.AdModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.FavoriteProxy
import com.translater.language.translator.voice.photo.R

/**
 * Diffing uses ConversationDiffCallback(3), cast without a type check to a FavoriteProxy callback.
 */
class FavoriteAdapter(
    @JvmField val onItemClick: FavoriteFragmentAction,
    @JvmField val onStarClick: FavoriteFragmentAction,
    @JvmField val onAdEvent: FavoriteFragmentSupplier,
    @JvmField val lifecycle: Lifecycle
) : ListAdapter<FavoriteProxy, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (ConversationDiffCallback(3) as DiffUtil.ItemCallback<FavoriteProxy>)
) {

    /**
     * These codes must match the cases in onCreateViewHolder: 2 is an ad, 1 is a favorite or
     * conversation row and 0 a date header. Any other FavoriteProxy subtype throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is AdModel -> 2
            is FavoriteModel, is ConversationModel -> 1
            is DateModel -> 0
            else -> throw Exception("View type not found")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ConstraintItemViewHolder(
                this,
                HistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            2 -> AdItemViewHolder(
                this,
                ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            // A date header, as the history list draws it (item_title_history).
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.item_title_history, parent, false).let {
                // The header's root must be a FrameLayout and must contain tvDay, or this cast or
                // lookup fails. The view is wrapped in ItemAdsBinding so that DateHolder can reach
                // the text view.
                DateHolder(ItemAdsBinding(2, it.findViewById(R.id.tvDay), it as FrameLayout))
            }

            else -> throw Exception("View type not found")
        }
    }

    /**
     * The branch is chosen by holder class, so each holder must sit at a position whose item has
     * the type expected there, or the casts below throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConstraintItemViewHolder -> {
                val model = currentList[position] as FavoriteProxy
                // The two known row types take their language pair from the model, and any other
                // item gets the default languages.
                val languagePair = when {
                    model is FavoriteModel -> model.languageFrom to model.languageTo
                    model is ConversationModel -> model.languageFrom to model.languageTo
                    else -> LanguageModels.createDefaultTargetLanguage() to LanguageModels.createDefaultSourceLanguage()
                }

                // Favorites show text and translatedText, conversations show textNeedTranslate and
                // textTranslated, and anything else shows empty strings.
                val textPair = when {
                    model is FavoriteModel -> model.text to model.translatedText
                    model is ConversationModel -> model.textNeedTranslate to model.textTranslated
                    else -> "" to ""
                }

                val binding = holder.binding
                // Language codes are turned into display names through the context's
                // getLanguageName.
                binding.tvFromLanguage.text =
                    holder.itemView.context.getLanguageName(languagePair.first.code)
                binding.tvToLanguage.text =
                    holder.itemView.context.getLanguageName(languagePair.second.code)
                binding.tvFromText.text = textPair.first
                binding.tvToText.text = textPair.second
                (binding.imvStar as ImageView).setImageResource(R.drawable.ic_star_active)

                // Listeners are set again on each bind, so a recycled holder acts on its current
                // model. Code 0 marks the row and code 1 marks the star.
                val adapter = holder.adapter
                binding.root.setOnLongClickListener(LongClickAction(adapter, 0))
                binding.root.setClickAction(FavoriteItemAction(adapter, model, 0))
                binding.imvStar.setClickAction(FavoriteItemAction(adapter, model, 1))
            }

            is DateHolder -> (holder.binding.textView as TextView).text = (currentList[position] as DateModel).date

            is AdItemViewHolder -> {

                val model = currentList[position] as AdModel

                // The ad is set up and loaded only while holder.adLoaded is false, so binding the
                // holder again does not start another load.
                if (!holder.adLoaded) {

                    val adContainer = holder.binding.nativeAdsContainer

                    // Detach the container from its current parent
                    (adContainer.parent as? FrameLayout)?.removeView(adContainer)

                    // Detach the ad view from its current parent
                    holder.adWidget.value
                        ?.let { it.parent as? FrameLayout }
                        ?.removeView(holder.adWidget.value)

                    // Attach the ad view and load the ad
                    adContainer.addView(holder.adWidget.value)

                    // Loads the ad into the holder's ad widget, showing the shimmer layout until
                    // the native layout fills in. The success and timeout callbacks are both bound
                    // to this holder with code 0.
                    loadAdWithLayouts(
                        adView = holder.adWidget.value, lifeCycle = holder.adapter.lifecycle,
                        adScreen = model.adScreen,
                        shimmerLayout = R.layout.layout_ads_342x118_shimmer,
                        nativeLayout = R.layout.item_history_ads,
                        onSuccess = AdWidgetSupplier(holder, 0),
                        onTimeout = AdFailedCallback(holder, 0)
                    )
                }

            }

            else -> {}
        }
    }

    override fun getItemCount(): Int = currentList.size
}
