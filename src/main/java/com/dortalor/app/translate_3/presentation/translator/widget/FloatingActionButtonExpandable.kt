/*
 * Builds a card button from item_floating_action_button whose text label shows only while
 * expanded, and whose icon's activated state follows the same flag. The constructor inflates the
 * card, shows it expanded with no animation and registers roundCorners. Later, animateChange
 * redraws whatever expanded holds inside a delayed transition, then registers roundCorners again
 * so the radius follows the new height. Callers set expanded before calling animateChange, as
 * expand does.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding
import android.view.ViewTreeObserver
import com.translater.language.translator.voice.photo.R

class FloatingActionButtonExpandable : FrameLayout {
    /**
     * animateChange reads this to choose the label's visibility, so setting it alone changes
     * nothing on screen.
     */
    var expanded = false
    private val binding: MultiLayoutBinding
    private val toggleTransition : Transition
    /**
     * In milliseconds. Each animateChange writes it onto the shared transition, replacing the
     * duration declared in the inflated resource.
     */
    private val animationDuration = 100L

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_floating_action_button, this, false)
        addView(view)
        ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.buttonLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonLayout))
        // The inflated root is cast directly, so the layout's root element has to be a CardView or
        // construction fails with a ClassCastException.
        val card = view as CardView
        val content = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        // The card goes into both of the first two arguments, which is why later code casts either
        // view1 or root back to CardView.
        binding = MultiLayoutBinding(card, card, content, icon, 1)
        toggleTransition = TransitionInflater.from(context).inflateTransition(R.transition.float_action_button_toggle)
        // Draws the expanded state without a transition, so a new button starts with its label
        // showing.
        applyExpanded(true)

        // roundCorners is a property initializer, so it is already set when this body runs even
        // though it is declared further down. The listener fires after layout, when height is
        // known.
        card.viewTreeObserver
            .addOnGlobalLayoutListener(roundCorners)
    }

    /** Rounds the card into a pill once it is laid out, then stops listening. */
    private val roundCorners: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val card = binding.view1 as CardView
            // Removed before doing any work, so one registration gives exactly one radius update.
            card.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Half the height minus twice dp_2, using integer division. A 57 px tall card with
            // dp_2 at 4 px gets 28 - 8 = 20.
            card.radius = (height / 2 - resources.getDimensionPixelSize(R.dimen.dp_2) * 2).toFloat()
        }
    }

    /**
     * Sets the flag and both of its visual effects at once, with no transition. The shown code
     * calls it only during construction.
     */
    private fun applyExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.textView.visibility = if (expanded) View.VISIBLE else View.GONE
        (binding.view2 as AppCompatImageView).isActivated = expanded
    }

    fun animateChange() {
        toggleTransition.duration = animationDuration
        // This has to start before the property changes below, because the transition records the
        // current scene now and animates toward the values set afterwards.
        TransitionManager
            .beginDelayedTransition((binding.view1 as CardView).parent as ViewGroup, toggleTransition)
        binding.textView.visibility = if (expanded) View.VISIBLE else View.GONE
        (binding.view2 as AppCompatImageView).visibility = View.VISIBLE
        (binding.view2 as AppCompatImageView).isActivated = expanded
        (binding.root as CardView).viewTreeObserver
            .addOnGlobalLayoutListener(roundCorners)
    }

    companion object {
        @JvmStatic
        fun expand(expandableFAB: FloatingActionButtonExpandable) {
            // Only a change from false to true animates. Calling this on a button that is already
            // expanded does nothing, so repeated calls do not restart the transition.
            if (!expandableFAB.expanded) {
                expandableFAB.expanded = true
                expandableFAB.animateChange()
            }
        }
    }

}
