/*
 * Builds the FragmentHomeBinding by hand from R.layout.fragment_home. The object is itself a
 * function of inflater, parent and attach flag, so it can be passed wherever a binding factory of
 * that shape is taken, as ExitDialogBindingInflater is for ExitDialog. It inflates the layout
 * detached and attaches it only if asked. It then resolves each child id one at a time and fails
 * on the first one that is absent. Finally it hands the root and the resolved views to the binding
 * constructor by position.
 */
package com.dortalor.app.translate_3.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.dortalor.android.datasourceadapter.binding.ContainerBinding
import com.dortalor.android.datasourceadapter.binding.FragmentHomeBinding
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout
import com.dortalor.app.translate_3.presentation.widget.TapPasteLayout
import com.dortalor.app.translate_3.presentation.widget.TutorialView
import com.translater.language.translator.voice.photo.R

object HomeFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
    /**
     * Lookups run in this fixed sequence, so when several ids are missing the exception names only
     * the first one reached.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentHomeBinding {
        // Inflating with attachToRoot false lets the parent supply layout params while keeping the
        // view detached, so the single add happens on the next line and is never done twice.
        val view = inflater.inflate(R.layout.fragment_home, parent, false)
        // attachToRoot true requires a non-null parent: with a null parent the !! throws
        // NullPointerException before any view lookup runs.
        if (attachToRoot) { parent!!.addView(view) }
        // ViewBindings.findChildViewById searches the root's descendants by id and returns null
        // when none matches. The elvis turns that null into a NullPointerException whose message
        // carries the full resource name, in the form package:id/bottomConversation3. A view that
        // exists but has another class fails the cast instead, with ClassCastException.
        val linearLayout1 = ViewBindings.findChildViewById<View>(view, R.id.bottomConversation3) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bottomConversation3)))
        val linearLayout2 = ViewBindings.findChildViewById<View>(view, R.id.bottomDictionary3) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bottomDictionary3)))
        val constraintLayout1 = ViewBindings.findChildViewById<View>(view, R.id.bottomLayout3) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bottomLayout3)))
        val linearLayout3 = ViewBindings.findChildViewById<View>(view, R.id.bottomPhrase3) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bottomPhrase3)))
        val linearLayout4 = ViewBindings.findChildViewById<View>(view, R.id.bottomTranslate3) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bottomTranslate3)))
        val constraintLayout2 = ViewBindings.findChildViewById<View>(view, R.id.btnLiveCamera) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnLiveCamera)))
        val constraintLayout3 = ViewBindings.findChildViewById<View>(view, R.id.btnQuickTranslate) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnQuickTranslate)))
        val imageView1 = ViewBindings.findChildViewById<View>(view, R.id.btnSettings) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnSettings)))
        val constraintLayout4 = ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.content)))
        // The divider and spacing entries are taken as plain View, so only their presence is
        // checked, not their class.
        val view1 = ViewBindings.findChildViewById<View>(view, R.id.divider) as View? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.divider)))
        val frameLayout1 = ViewBindings.findChildViewById<View>(view, R.id.flBottomAds) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.flBottomAds)))
        val frameLayout2 = ViewBindings.findChildViewById<View>(view, R.id.flContainerAds) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.flContainerAds)))
        val imageView2 = ViewBindings.findChildViewById<View>(view, R.id.icLiveCamera) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.icLiveCamera)))
        val imageView3 = ViewBindings.findChildViewById<View>(view, R.id.icQuickTranslate) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.icQuickTranslate)))
        val imageView4 = ViewBindings.findChildViewById<View>(view, R.id.imgPremium) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imgPremium)))
        val imageView5 = ViewBindings.findChildViewById<View>(view, R.id.imgRemoveAds) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imgRemoveAds)))
        val imageView6 = ViewBindings.findChildViewById<View>(view, R.id.imvMicro) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imvMicro)))
        // The select-file block is fetched as a plain View so the null check comes first. The cast
        // to LinearLayoutCompat on the next line is non-null and throws ClassCastException if that
        // view has another class.
        val linearLayout5 = ViewBindings.findChildViewById<View>(view, R.id.layout_select_file) as View? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layout_select_file)))
        // The view is wrapped here and passed into FragmentHomeBinding as a nested binding rather
        // than as a bare view.
        val layoutSelectFile = ContainerBinding(linearLayout5 as LinearLayoutCompat, 2)
        val constraintLayout5 = ViewBindings.findChildViewById<View>(view, R.id.llTopView) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.llTopView)))
        val nestedScrollView1 = ViewBindings.findChildViewById<View>(view, R.id.scrollView) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.scrollView)))
        val view2 = ViewBindings.findChildViewById<View>(view, R.id.spacing) as View? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.spacing)))
        // The casts to SwapLanguageLayout, TapPasteLayout and TutorialView need the layout to
        // declare those classes, or subclasses of them, at these ids.
        val swapLanguageLayout1 = ViewBindings.findChildViewById<View>(view, R.id.swapLanguageLayout) as SwapLanguageLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.swapLanguageLayout)))
        val tapPasteLayout1 = ViewBindings.findChildViewById<View>(view, R.id.tapInputLayout) as TapPasteLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tapInputLayout)))
        val linearLayoutCompat1 = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as LinearLayoutCompat? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar)))
        val tutorialView1 = ViewBindings.findChildViewById<View>(view, R.id.tutorialView) as TutorialView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tutorialView)))
        val textView1 = ViewBindings.findChildViewById<View>(view, R.id.tvLiveCamera) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvLiveCamera)))
        val textView2 = ViewBindings.findChildViewById<View>(view, R.id.tvQuickTranslate) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvQuickTranslate)))
        // The constructor takes its arguments by position, so this order must match
        // FragmentHomeBinding's parameters; swapping two views of the same type would still
        // compile but bind the wrong view. The root is cast to ConstraintLayout, so fragment_home
        // must have that as its top element.
        return FragmentHomeBinding(
            view as ConstraintLayout,
            linearLayout1,
            linearLayout2,
            linearLayout3,
            constraintLayout2,
            constraintLayout3,
            imageView1,
            view1,
            frameLayout1,
            frameLayout2,
            imageView4,
            imageView5,
            imageView6,
            layoutSelectFile,
            nestedScrollView1,
            view2,
            swapLanguageLayout1,
            tapPasteLayout1,
            tutorialView1,
        )
    }
}
