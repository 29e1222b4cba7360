/*
 * Shows a conversation list in which each item pairs a view type with its payload: type 0 is a
 * plain string row and type 1 is a ConversationModel bubble with text and a speaker icon. List
 * changes are diffed through AsyncDifferConfig on a single background thread that every adapter
 * instance shares. The reversed flag mirrors which text, source or translated, and which colour
 * each side shows. Tapping the icon passes the bound item to listener.
 */
package com.dortalor.android.datasourceadapter.conversation2

import androidx.core.content.ContextCompat

import androidx.viewbinding.ViewBindings

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding
import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder
import com.dortalor.app.translate_3.extension.setBackgroundTintFromRes
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.setTextColorFromRes
import com.dortalor.app.translate_3.model.ConversationModel
import com.translater.language.translator.voice.photo.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ConversationAdapter(
    val reversed: Boolean,
    val listener: LayoutViewInputCallback
) :
    BaseListAdapter<Pair<Int, Any?>, BaseViewHolder>(
        run {
            /**
             * The cast is unchecked, so ConversationDiffCallback has to handle Pair<Int, Any?>
             * entries, or diffing fails at run time.
             */
            @Suppress("UNCHECKED_CAST")
            val diffCallback = ConversationDiffCallback(0) as DiffUtil.ItemCallback<Pair<Int, Any?>>
            // Diffing runs on its own thread; the library's shared pool is only a fallback
            val executor: ExecutorService? = diffExecutor
            val builder = AsyncDifferConfig.Builder(diffCallback)
            if (executor != null) {
                builder.setBackgroundThreadExecutor(executor)
            }
            builder.build()
        }
    ) {
    // The pair's first element is the view type, and onCreateViewHolder accepts only 0 or 1.
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].first
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        when (holder) {
            is ConversationViewHolder -> {
                // This cast assumes every type 1 pair carries a ConversationModel.
                val item = differ.currentList[position].second as ConversationModel
                with(holder.binding) {
                    // When reversed, a left item shows textNeedTranslate in neutral_1 and a right
                    // item shows textTranslated in primary. Without reversed the choice flips, so
                    // a left item shows textTranslated in primary.
                    if (reversed) {
                        (textView as AppCompatTextView).text = if (item.isLeft) item.textNeedTranslate else item.textTranslated
                        textView.setTextColorFromRes(if (item.isLeft) R.color.neutral_1 else R.color.primary)
                        (view2 as AppCompatImageView).setColorFilter(
                            ContextCompat.getColor(
                                (view2 as AppCompatImageView).context,
                                if (item.isLeft) R.color.neutral_1 else R.color.primary
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        (textView as AppCompatTextView).text =
                            if (!item.isLeft) item.textNeedTranslate else item.textTranslated

                        textView.setTextColorFromRes(if (!item.isLeft) R.color.neutral_1 else R.color.primary)
                        (view2 as AppCompatImageView).setColorFilter(
                            ContextCompat.getColor(
                                (view2 as AppCompatImageView).context,
                                if (!item.isLeft) R.color.neutral_1 else R.color.primary
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    // The background tint depends only on the side, not on reversed.
                    root.setBackgroundTintFromRes(if (item.isLeft) com.translater.language.translator.voice.photo.R.color.colorGrayF8 else com.translater.language.translator.voice.photo.R.color.button_main_bg)

                    (view2 as AppCompatImageView).setClickAction {
                        // The listener receives the item captured when this row was bound.
                        listener.invoke(item)
                    }

                    (view2 as AppCompatImageView).setImageResource(
                        if (!item.isPlayTts) R.drawable.ic_volume
                        else R.drawable.ic_stop_speak
                    )
                }
            }

            is SimpleViewHolder -> {
                val item = differ.currentList[position].second as String
                with(holder.binding) {
                    // Plain rows always hide the stroke view; the check skips the assignment when
                    // the view is already gone.
                    if (strokeView.visibility != View.GONE) {
                        strokeView.visibility = View.GONE
                    }
                    (textView as AppCompatTextView).text = item
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {
                val binding = ConversationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                return SimpleViewHolder(binding)
            }

            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_layout_child_conversation, parent, false)
                val layout = view as ConstraintLayout
                // missingId follows which required child is being looked up, so the exception
                // names the first one absent.
                var missingId = R.id.imvVolume
                val imvVolume = ViewBindings.findChildViewById(view, R.id.imvVolume) as AppCompatImageView?
                if (imvVolume != null) {
                    missingId = R.id.textConversation
                    val textConversation =
                        ViewBindings.findChildViewById(view, R.id.textConversation) as AppCompatTextView?
                    if (textConversation != null) {
                        val binding = MultiLayoutBinding(layout, layout, imvVolume, textConversation, 3)
                        return ConversationViewHolder(this, binding)
                    }
                }
                // This line is reached when either child is missing. For example, if imvVolume is
                // found but textConversation is not, the message names textConversation.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Any view type other than 0 or 1 ends up here.
                throw Exception("View type not found")
            }
        }
    }

    private companion object {
        /**
         * Because the executor lives in the companion, diffs from all adapter instances run one
         * after another on this one thread.
         */
        private val diffExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
