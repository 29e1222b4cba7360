/*
 * Renders a conversation list in a RecyclerView from (view type, payload) pairs held by the
 * differ. getItemViewType reads each pair's first element, and onCreateViewHolder turns that
 * number into a header holder or a left or right bubble holder. onBindViewHolder casts the second
 * element to a String header or a ConversationModel to match the holder. Each bubble's speaker
 * icon gets a click listener built from the holder's handler, the model, the holder and a side
 * flag: 0 for the left bubble, 1 for the right. Diffing runs on one background thread that every
 * instance shares through the companion config.
 */
package com.dortalor.android.datasourceadapter.conversation

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding
import com.dortalor.android.datasourceadapter.binding.ViewSwitchBinding
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder
import com.dortalor.app.translate_3.model.ConversationModel
import com.translater.language.translator.voice.photo.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Items are pairs of (view type, payload): type 0 is a header text,
 * type 1 a left-aligned conversation bubble, type 2 a right-aligned one.
 */
class ConversationAdapter(@JvmField val presenter: (ConversationModel, Int) -> Unit) :
    BaseListAdapter<Pair<Int, Any>, BaseViewHolder>(createConfig()) {

    override fun getItemViewType(position: Int): Int {
        // The first element is read as any Number and narrowed with toInt. For example, Pair(2,
        // model) yields view type 2, which onCreateViewHolder routes to the right-aligned layout.
        // An item that is not a Pair throws ClassCastException.
        return ((differ.currentList[position] as Pair<*, *>).first as Number).toInt()
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        if (baseViewHolder is PrimaryViewHolder) {
            // The payload must match the view type: a header String placed under type 1 or 2 fails
            // here with ClassCastException.
            val conversationModel = (differ.currentList[position] as Pair<*, *>).second as ConversationModel
            val viewSwitchBinding = baseViewHolder.binding
            viewSwitchBinding.tvInApp.setText(conversationModel.textNeedTranslate)
            viewSwitchBinding.tvProductToUnlock.setText(conversationModel.textTranslated)
            val appCompatImageView = viewSwitchBinding.imgLock
            if (conversationModel.isSupportTTS) {
                // Visibility is only written when it differs, and bubbles without TTS support hide
                // the speaker icon entirely.
                if (appCompatImageView.visibility != View.VISIBLE) {
                    appCompatImageView.visibility = View.VISIBLE
                }
            } else if (appCompatImageView.visibility != View.GONE) {
                appCompatImageView.visibility = View.GONE
            }
            // A new listener is set on every bind, so a recycled holder never keeps the previous
            // item's model. The final 0 marks the left-aligned bubble.
            appCompatImageView.setOnClickListener(ConversationClickListener(baseViewHolder.handler, conversationModel, baseViewHolder, 0))
            // The icon follows isPlayTts on each bind: the stop drawable shows while playback is
            // flagged, and the volume drawable otherwise. Because the icon is only set here, a
            // playback change shows only after that item is rebound.
            appCompatImageView.setImageResource(if (conversationModel.isPlayTts) R.drawable.ic_stop_speak else R.drawable.ic_volume)
        } else if (baseViewHolder is SecondaryViewHolder) {
            val conversationModel = (differ.currentList[position] as Pair<*, *>).second as ConversationModel
            val viewSwitchBinding = baseViewHolder.binding
            viewSwitchBinding.tvInApp.setText(conversationModel.textNeedTranslate)
            viewSwitchBinding.tvProductToUnlock.setText(conversationModel.textTranslated)
            val appCompatImageView = viewSwitchBinding.imgLock
            if (conversationModel.isSupportTTS) {
                if (appCompatImageView.visibility != View.VISIBLE) {
                    appCompatImageView.visibility = View.VISIBLE
                }
            } else if (appCompatImageView.visibility != View.GONE) {
                appCompatImageView.visibility = View.GONE
            }
            // This matches the left bubble, except that the listener is tagged 1 for the
            // right-aligned side.
            appCompatImageView.setOnClickListener(ConversationClickListener(baseViewHolder.handler, conversationModel, baseViewHolder, 1))
            appCompatImageView.setImageResource(if (conversationModel.isPlayTts) R.drawable.ic_stop_speak else R.drawable.ic_volume)
        } else if (baseViewHolder is ConversationViewHolder) {
            // Header rows carry a plain String as payload. The binding's textView is cast to
            // AppCompatTextView before the text is set.
            val header = (differ.currentList[position] as Pair<*, *>).second as String
            (baseViewHolder.binding.textView as AppCompatTextView).setText(header)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0) {
            val inflater = LayoutInflater.from(viewGroup.context)
            return ConversationViewHolder(ConversationItemBinding.inflate(inflater, viewGroup))
        } else if (viewType == 1) {
            // Bubble layouts are bound by hand. Each required child is looked up in turn, and the
            // first one not found decides which ID the exception names.
            val inflate2 = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_conversation_translate, viewGroup, false)
            // This starts at the divider's ID, which is the one reported when every earlier child
            // exists but R.id.view does not.
            var missingId = R.id.view
            val appCompatImageView = ViewBindings.findChildViewById(inflate2, R.id.imvSpeak) as AppCompatImageView?
            if (appCompatImageView != null) {
                // lConversation is only checked for presence and is not passed into
                // ViewSwitchBinding.
                if ((ViewBindings.findChildViewById(inflate2, R.id.lConversation) as LinearLayout?) != null) {
                    val constraintLayout = inflate2 as ConstraintLayout
                    val appCompatTextView = ViewBindings.findChildViewById(inflate2, R.id.tvTextNeedTranslate) as AppCompatTextView?
                    if (appCompatTextView != null) {
                        val appCompatTextView2 = ViewBindings.findChildViewById(inflate2, R.id.tvTextTranslated) as AppCompatTextView?
                        if (appCompatTextView2 != null) {
                            val divider = ViewBindings.findChildViewById<View>(inflate2, R.id.view)
                            if (divider != null) {
                                return PrimaryViewHolder(this, ViewSwitchBinding(constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, divider, 0))
                            }
                        } else {
                            missingId = R.id.tvTextTranslated
                        }
                    } else {
                        missingId = R.id.tvTextNeedTranslate
                    }
                } else {
                    missingId = R.id.lConversation
                }
            } else {
                missingId = R.id.imvSpeak
            }
            // This is reached only when a child is missing. For example, when tvTextTranslated is
            // absent, the message ends with that ID's resource name.
            throw NullPointerException("Missing required view with ID: " + inflate2.resources.getResourceName(missingId))
        } else if (viewType != 2) {
            // Any view type other than 0, 1 or 2 fails at creation time with a generic Exception.
            throw Exception("View type not found")
        } else {
            // This mirrors the type 1 path with the right-aligned layout. The checks run in the
            // same order, and the binding's last argument is 1 instead of 0.
            val inflate3 = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_conversation_translate_right, viewGroup, false)
            var missingId = R.id.view
            val appCompatImageView2 = ViewBindings.findChildViewById(inflate3, R.id.imvSpeak) as AppCompatImageView?
            if (appCompatImageView2 != null) {
                if ((ViewBindings.findChildViewById(inflate3, R.id.lConversation) as LinearLayout?) != null) {
                    val constraintLayout2 = inflate3 as ConstraintLayout
                    val appCompatTextView3 = ViewBindings.findChildViewById(inflate3, R.id.tvTextNeedTranslate) as AppCompatTextView?
                    if (appCompatTextView3 != null) {
                        val appCompatTextView4 = ViewBindings.findChildViewById(inflate3, R.id.tvTextTranslated) as AppCompatTextView?
                        if (appCompatTextView4 != null) {
                            val divider2 = ViewBindings.findChildViewById<View>(inflate3, R.id.view)
                            if (divider2 != null) {
                                return SecondaryViewHolder(this, ViewSwitchBinding(constraintLayout2, appCompatImageView2, appCompatTextView3, appCompatTextView4, divider2, 1))
                            }
                        } else {
                            missingId = R.id.tvTextTranslated
                        }
                    } else {
                        missingId = R.id.tvTextNeedTranslate
                    }
                } else {
                    missingId = R.id.lConversation
                }
            } else {
                missingId = R.id.imvSpeak
            }
            throw NullPointerException("Missing required view with ID: " + inflate3.resources.getResourceName(missingId))
        }
    }

    companion object {
        /**
         * The executor lives in the companion, so one single-thread executor is created on first
         * use and shared by every ConversationAdapter. Their diff computations therefore run one
         * at a time.
         */
        private val diffExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

        @Suppress("UNCHECKED_CAST")
        private fun createConfig(): AsyncDifferConfig<Pair<Int, Any>> {
            // The diff callback is cast to the adapter's item type. The cast is unchecked, so
            // nothing here verifies that the callback handles Pair items.
            val diffCallback = ConversationDiffCallback(0)
            val service: ExecutorService? = diffExecutor
            val builder = AsyncDifferConfig.Builder(diffCallback as DiffUtil.ItemCallback<Pair<Int, Any>>)
            // Falls back to the library's shared two-thread diff executor when no executor was
            // created.
            if (service != null) {
                builder.setBackgroundThreadExecutor(service)
            }
            return builder.build()
        }
    }
}
