/*
 * Inflates fragment_new_home5 and turns it into a FragmentNewHome5Binding. It takes the form of a
 * three-argument function of inflater, parent and attach flag, so it can be handed to code that
 * expects such a factory. Required children are looked up by id one after another inside a
 * labelled block, and the id about to be checked is recorded first. The first lookup that returns
 * null leaves the block, and the method then throws naming that id. If every lookup succeeds, the
 * kept views go to the binding's constructor, with the toolbar wrapped in its own
 * HomeHeaderBinding.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.app.translate_3.presentation.widget.TutorialView
import com.translater.language.translator.voice.photo.R

import com.dortalor.app.translate_3.databinding.FragmentNewHome5Binding
import com.dortalor.app.translate_3.databinding.HomeHeaderBinding

// Reference to FragmentNewHome5Binding.inflate, with the required child lookups written out
object NewHome5BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewHome5Binding> {
    /**
     * Inflation never attaches the view directly. The root is added to parent afterwards only when
     * attachToParent is true, and in that case parent must not be null or the !! throws
     * NullPointerException.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewHome5Binding {
        val root: View = inflater.inflate(R.layout.fragment_new_home5, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the required child currently being looked up; reported if it is missing
        var missingId = R.id.bottomConversation3
        // return@lookup only leaves this run block and falls through to the throw below, while the
        // return at its end exits invoke itself, which the inline run allows; reaching the code
        // after the block therefore always means some lookup failed.
        run lookup@{
            val bottomConversation3 = ViewBindings.findChildViewById<View>(root, R.id.bottomConversation3) as LinearLayout?
                ?: return@lookup
            missingId = R.id.bottomLayout3
            // Some children, such as this one, are only checked for presence: a null still aborts,
            // but the found view is neither stored nor passed to the binding.
            ViewBindings.findChildViewById<View>(root, R.id.bottomLayout3) as ConstraintLayout? ?: return@lookup
            missingId = R.id.bottomTranslate3
            ViewBindings.findChildViewById<View>(root, R.id.bottomTranslate3) as LinearLayout? ?: return@lookup
            missingId = R.id.btnCamera
            // Each cast is to a nullable type, so a missing view stays null and reaches the elvis,
            // while a view of another class throws ClassCastException instead of the missing-view
            // error.
            val btnCamera = ViewBindings.findChildViewById<View>(root, R.id.btnCamera) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnDictionary
            val btnDictionary = ViewBindings.findChildViewById<View>(root, R.id.btnDictionary) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnDocument
            val btnDocument = ViewBindings.findChildViewById<View>(root, R.id.btnDocument) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnPhrases
            val btnPhrases = ViewBindings.findChildViewById<View>(root, R.id.btnPhrases) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnQuickTranslate
            val btnQuickTranslate = ViewBindings.findChildViewById<View>(root, R.id.btnQuickTranslate) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnSelectModel
            val btnSelectModel = ViewBindings.findChildViewById<View>(root, R.id.btnSelectModel) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnTranslate
            val btnTranslate = ViewBindings.findChildViewById<View>(root, R.id.btnTranslate) as ConstraintLayout?
                ?: return@lookup
            missingId = R.id.btnTranslateOffline
            val btnTranslateOffline = ViewBindings.findChildViewById<View>(root, R.id.btnTranslateOffline) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.cslAction
            ViewBindings.findChildViewById<View>(root, R.id.cslAction) as ConstraintLayout? ?: return@lookup
            missingId = R.id.cslSwapLanguage
            ViewBindings.findChildViewById<View>(root, R.id.cslSwapLanguage) as ConstraintLayout? ?: return@lookup
            missingId = R.id.divider
            // With no cast, divider is accepted as a View of any class.
            val divider = ViewBindings.findChildViewById<View>(root, R.id.divider) ?: return@lookup
            missingId = R.id.flBottomAds
            val flBottomAds = ViewBindings.findChildViewById<View>(root, R.id.flBottomAds) as FrameLayout?
                ?: return@lookup
            missingId = R.id.icMicro
            val icMicro = ViewBindings.findChildViewById<View>(root, R.id.icMicro) as LottieAnimationView?
                ?: return@lookup
            missingId = R.id.imvMicro
            val imvMicro = ViewBindings.findChildViewById<View>(root, R.id.imvMicro) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.ivPaste
            val ivPaste = ViewBindings.findChildViewById<View>(root, R.id.ivPaste) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.ivSwap
            val ivSwap = ViewBindings.findChildViewById<View>(root, R.id.ivSwap) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.switchOffline
            val switchOffline = ViewBindings.findChildViewById<View>(root, R.id.switchOffline) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbar) ?: return@lookup
            // The toolbar view is wrapped with HomeHeaderBinding.bind, and the fragment binding
            // receives that binding rather than the raw view.
            val toolbar = HomeHeaderBinding.bind(toolbarView)
            missingId = R.id.tutorialView
            val tutorialView = ViewBindings.findChildViewById<View>(root, R.id.tutorialView) as TutorialView?
                ?: return@lookup
            missingId = R.id.tvLanguageFrom
            val tvLanguageFrom = ViewBindings.findChildViewById<View>(root, R.id.tvLanguageFrom) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.tvLanguageTo
            val tvLanguageTo = ViewBindings.findChildViewById<View>(root, R.id.tvLanguageTo) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.tvTypeSomething
            ViewBindings.findChildViewById<View>(root, R.id.tvTypeSomething) as AppCompatTextView? ?: return@lookup
            // Arguments are positional, 21 values with the root first, so their order must match
            // the constructor's parameters; the root cast fails with ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return FragmentNewHome5Binding(
                root as ConstraintLayout, bottomConversation3,
                btnCamera, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate,
                btnSelectModel, btnTranslate, btnTranslateOffline, divider, flBottomAds,
                icMicro, imvMicro, ivPaste, ivSwap, switchOffline,
                toolbar, tutorialView, tvLanguageFrom, tvLanguageTo
            )
        }
        // Example: if btnCamera is absent, missingId was set to R.id.btnCamera just before its
        // lookup, so getResourceName yields its full package:id/btnCamera name and the message
        // reports that view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
