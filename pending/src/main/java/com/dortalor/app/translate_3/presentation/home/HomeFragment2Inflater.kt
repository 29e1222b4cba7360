/*
 * Builds a FragmentHome2Binding from the fragment_home_2 layout by hand. The layout is inflated
 * without being attached, added to the parent only on request, and then each required child is
 * looked up by ID. Lookups go through a private requireChild helper that throws with the missing
 * resource's name, so a layout that lacks any listed view fails instead of producing a partial
 * binding. Only some of the views found are passed to the binding constructor; the rest are
 * checked for presence only.
 */
package com.dortalor.app.translate_3.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.dortalor.app.translate_3.databinding.FragmentHome2Binding
import com.dortalor.app.translate_3.databinding.LayoutSelectFileBinding
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout
import com.dortalor.app.translate_3.presentation.widget.TapPasteLayout
import com.dortalor.app.translate_3.presentation.widget.TutorialView
import com.translater.language.translator.voice.photo.R
import androidx.viewbinding.ViewBindings

/**
 * Object form of the three-argument inflate function, so it can be passed wherever such a function
 * value is expected.
 */
private object HomeFragment2Inflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentHome2Binding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHome2Binding {
        // Inflating with attachToRoot false makes the returned view the layout root itself, which
        // the later ConstraintLayout cast relies on; attaching is handled separately below.
        val parentView = inflater.inflate(
            R.layout.fragment_home_2,
            parent,
            false
        )

        if (attachToParent) {
            // The non-null assertion throws when attachToParent is true but no parent was given.
            parent!!.addView(parentView)
        }

        // Views that the binding does not keep are still required to be present.
        val bottomConversation3 = parentView.requireChild<LinearLayout>(R.id.bottomConversation3)
        val bottomDictionary3 = parentView.requireChild<LinearLayout>(R.id.bottomDictionary3)
        parentView.requireChild<ConstraintLayout>(R.id.bottomLayout3)
        val bottomPhrase3 = parentView.requireChild<LinearLayout>(R.id.bottomPhrase3)
        parentView.requireChild<LinearLayout>(R.id.bottomTranslate3)
        val btnLiveCamera = parentView.requireChild<ConstraintLayout>(R.id.btnLiveCamera)
        val btnQuickTranslate = parentView.requireChild<ConstraintLayout>(R.id.btnQuickTranslate)
        val btnSettings = parentView.requireChild<AppCompatImageView>(R.id.btnSettings)
        val divider = parentView.requireChild<View>(R.id.divider)
        val flBottomAds = parentView.requireChild<FrameLayout>(R.id.flBottomAds)
        val flContainerAds = parentView.requireChild<FrameLayout>(R.id.flContainerAds)
        parentView.requireChild<AppCompatImageView>(R.id.icLiveCamera)
        parentView.requireChild<AppCompatImageView>(R.id.icQuickTranslate)
        val imgPremium = parentView.requireChild<AppCompatImageView>(R.id.imgPremium)
        val imgRemoveAds = parentView.requireChild<AppCompatImageView>(R.id.imgRemoveAds)
        val imvMicro = parentView.requireChild<AppCompatImageView>(R.id.imvMicro)
        // The cast throws ClassCastException if layout_select_file is not a LinearLayoutCompat.
        val layoutSelectFile = LayoutSelectFileBinding(
            parentView.requireChild<View>(R.id.layout_select_file) as LinearLayoutCompat,
            2
        )
        parentView.requireChild<ConstraintLayout>(R.id.llTopView)
        val scrollView = parentView.requireChild<NestedScrollView>(R.id.scrollView)
        val spacing = parentView.requireChild<View>(R.id.spacing)
        val swapLanguageLayout = parentView.requireChild<SwapLanguageLayout>(R.id.swapLanguageLayout)
        val tapInputLayout = parentView.requireChild<TapPasteLayout>(R.id.tapInputLayout)
        parentView.requireChild<LinearLayoutCompat>(R.id.toolbar)
        val tutorialView = parentView.requireChild<TutorialView>(R.id.tutorialView)
        parentView.requireChild<AppCompatTextView>(R.id.tvLiveCamera)
        parentView.requireChild<AppCompatTextView>(R.id.tvQuickTranslate)

        // Arguments are positional and must follow the binding constructor's order; the root cast
        // throws if the layout's top view is not a ConstraintLayout.
        return FragmentHome2Binding(
            parentView as ConstraintLayout,
            bottomConversation3,
            bottomDictionary3,
            bottomPhrase3,
            btnLiveCamera,
            btnQuickTranslate,
            btnSettings,
            divider,
            flBottomAds,
            flContainerAds,
            imgPremium,
            imgRemoveAds,
            imvMicro,
            layoutSelectFile,
            scrollView,
            spacing,
            swapLanguageLayout,
            tapInputLayout,
            tutorialView,
        )
    }

    /**
     * Looks up the ID with ViewBindings.findChildViewById and throws NullPointerException naming
     * the resource when it is absent; the cast to T is unchecked, so the helper does not verify
     * the view's type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.requireChild(@IdRes id: Int): T {
        return ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(id)}"
            )
    }
}
