/*
 * Builds the typed view binding for the fragment_conversation layout. `invoke` inflates the layout
 * and, on request, adds it to the container. `ok` then looks up every required child view by ID
 * and packs the views into a `ConversationBinding`. The first child that is absent stops binding
 * with a `NullPointerException` that names its resource. Because it implements the function type,
 * the object itself can be handed anywhere a binding-inflater lambda is expected.
 */
package com.dortalor.app.translate_3.presentation.conversation

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.android.datasourceadapter.binding.ConversationBinding
import com.dortalor.app.translate_3.presentation.widget.ToolbarView
import com.translater.language.translator.voice.photo.R

/**
 * Usable wherever a `(LayoutInflater, ViewGroup?, Boolean) -> ConversationBinding` function is
 * expected, which is how `ConversationFragment` passes it to its base class.
 */
internal object ConversationBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ConversationBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ConversationBinding {
        // Inflates with `attachToParent` set to `false`, so the root gets layout params from
        // `container` without being added to it; attaching is then done explicitly. When
        // `attachToParent` is `true`, `container` must be non-null, or the `!!` throws
        // `NullPointerException`.
        val view = inflater.inflate(R.layout.fragment_conversation, container, false)
        if (attachToParent) container!!.addView(view)
        // Child lookup runs after any attach, so a missing ID fails while the root is already
        // inside `container`.
        return view.ok()
    }

    /**
     * Returns `Nothing`, so each `?: throwMissingViewError(...)` makes the lookup result non-null
     * for the compiler. The message carries the full resource name in `package:id/name` form.
     */
    private fun View.throwMissingViewError(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Finds each required child by ID and casts it to its expected widget class. The first absent
     * ID aborts with the error above, and a view of the wrong class throws `ClassCastException`
     * from the cast.
     */
    private fun View.ok(): ConversationBinding {
        val animEntry =
            ViewBindings.findChildViewById(this, R.id.animEntry) as LottieAnimationView? ?: throwMissingViewError(
                R.id.animEntry
            )
        val bannerContainer =
            ViewBindings.findChildViewById(this, R.id.bannerContainer) as FrameLayout? ?: throwMissingViewError(
                R.id.bannerContainer
            )
        // `ctBottomLayout` must exist, but its reference is not kept in the binding.
        ViewBindings.findChildViewById(this, R.id.ctBottomLayout) as ConstraintLayout? ?: throwMissingViewError(
            R.id.ctBottomLayout
        )
        val ctContainerView =
            ViewBindings.findChildViewById(this, R.id.ctContainerView) as ConstraintLayout? ?: throwMissingViewError(
                R.id.ctContainerView
            )
        val flContainerSelectView =
            ViewBindings.findChildViewById(this, R.id.flContainerSelectView) as FrameLayout? ?: throwMissingViewError(
                R.id.flContainerSelectView
            )
        val flContainerViewBottom =
            ViewBindings.findChildViewById(this, R.id.flContainerViewBottom) as FrameLayout? ?: throwMissingViewError(
                R.id.flContainerViewBottom
            )
        val flContainerViewTop =
            ViewBindings.findChildViewById(this, R.id.flContainerViewTop) as FrameLayout? ?: throwMissingViewError(
                R.id.flContainerViewTop
            )
        val flSwitchLayout =
            ViewBindings.findChildViewById(this, R.id.flSwitchLayout) as FrameLayout?
                ?: throwMissingViewError(R.id.flSwitchLayout)
        val header = ViewBindings.findChildViewById(this, R.id.header) as ToolbarView?
            ?: throwMissingViewError(R.id.header)
        val imvMicLeft =
            ViewBindings.findChildViewById(this, R.id.imvMicLeft) as LottieAnimationView? ?: throwMissingViewError(
                R.id.imvMicLeft
            )
        val imvMicRight =
            ViewBindings.findChildViewById(this, R.id.imvMicRight) as LottieAnimationView? ?: throwMissingViewError(
                R.id.imvMicRight
            )
        val imvSelectView =
            ViewBindings.findChildViewById(this, R.id.imvSelectView) as AppCompatImageView? ?: throwMissingViewError(
                R.id.imvSelectView
            )
        val ivSwapLanguage =
            ViewBindings.findChildViewById(this, R.id.ivSwapLanguage) as AppCompatImageView? ?: throwMissingViewError(
                R.id.ivSwapLanguage
            )
        val ivSwapLanguageSymmetrical =
            ViewBindings.findChildViewById(this, R.id.ivSwapLanguageSymmetrical) as AppCompatImageView?
                ?: throwMissingViewError(R.id.ivSwapLanguageSymmetrical)
        val llConversationEmpty =
            ViewBindings.findChildViewById(this, R.id.llConversationEmpty) as LinearLayout? ?: throwMissingViewError(
                R.id.llConversationEmpty
            )
        val rclTypeConversation =
            ViewBindings.findChildViewById(this, R.id.rclTypeConversation) as RecyclerView? ?: throwMissingViewError(
                R.id.rclTypeConversation
            )
        val rvConversation =
            ViewBindings.findChildViewById(this, R.id.rvConversation) as RecyclerView?
                ?: throwMissingViewError(R.id.rvConversation)
        // Like `ctBottomLayout`, `toolbar` is checked only for presence and is not passed on.
        ViewBindings.findChildViewById(this, R.id.toolbar) as RelativeLayout? ?: throwMissingViewError(R.id.toolbar)
        val tvLanguageFrom =
            ViewBindings.findChildViewById(this, R.id.tvLanguageFrom) as AppCompatTextView? ?: throwMissingViewError(
                R.id.tvLanguageFrom
            )
        val tvLanguageTo =
            ViewBindings.findChildViewById(this, R.id.tvLanguageTo) as AppCompatTextView? ?: throwMissingViewError(
                R.id.tvLanguageTo
            )
        // The root must be a `RelativeLayout`, or this cast throws. The arguments are positional,
        // so their order must match `ConversationBinding`'s constructor.
        return ConversationBinding(
            this as RelativeLayout,
            animEntry,
            bannerContainer,
            ctContainerView,
            flContainerSelectView,
            flContainerViewBottom,
            flContainerViewTop,
            flSwitchLayout,
            header,
            imvMicLeft,
            imvMicRight,
            imvSelectView,
            ivSwapLanguage,
            ivSwapLanguageSymmetrical,
            llConversationEmpty,
            rclTypeConversation,
            rvConversation,
            tvLanguageFrom,
            tvLanguageTo,
        )
    }
}
