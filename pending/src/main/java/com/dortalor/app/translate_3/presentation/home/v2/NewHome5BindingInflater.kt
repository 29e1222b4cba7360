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

import databinding.FragmentNewHome5Binding
import databinding.HomeHeaderBinding

// Reference to FragmentNewHome5Binding.inflate, with the required child lookups written out
object NewHome5BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewHome5Binding> {
    /**
     * Inflates fragment_new_home5 and binds its required children. Throws NullPointerException
     * naming the first required view that is missing.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewHome5Binding {
        // Inflating with attach false returns the layout root itself, not the parent, so the
        // ConstraintLayout cast below holds; attaching is done by hand afterwards.
        val root: View = inflater.inflate(R.layout.fragment_new_home5, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(root)
        }
        // Id of the required child currently being looked up; reported if it is missing
        var missingId = R.id.bottomConversation3
        // missingId is set before each lookup, so a null result leaves the block with that view's
        // id for the error below. Keep each assignment ahead of its lookup when reordering or
        // adding views.
        run lookup@{
            // A view that exists but has another type throws ClassCastException here rather than
            // taking the missing-view path.
            val bottomConversation3 = ViewLookup.findChildViewById(R.id.bottomConversation3, root) as LinearLayout?
                ?: return@lookup
            missingId = R.id.bottomLayout3
            // Some views are only checked for presence and are not passed to the binding.
            ViewLookup.findChildViewById(R.id.bottomLayout3, root) as ConstraintLayout? ?: return@lookup
            missingId = R.id.bottomTranslate3
            ViewLookup.findChildViewById(R.id.bottomTranslate3, root) as LinearLayout? ?: return@lookup
            missingId = R.id.btnCamera
            val btnCamera = ViewLookup.findChildViewById(R.id.btnCamera, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnDictionary
            val btnDictionary = ViewLookup.findChildViewById(R.id.btnDictionary, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnDocument
            val btnDocument = ViewLookup.findChildViewById(R.id.btnDocument, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnPhrases
            val btnPhrases = ViewLookup.findChildViewById(R.id.btnPhrases, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnQuickTranslate
            val btnQuickTranslate = ViewLookup.findChildViewById(R.id.btnQuickTranslate, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnSelectModel
            val btnSelectModel = ViewLookup.findChildViewById(R.id.btnSelectModel, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.btnTranslate
            val btnTranslate = ViewLookup.findChildViewById(R.id.btnTranslate, root) as ConstraintLayout?
                ?: return@lookup
            missingId = R.id.btnTranslateOffline
            val btnTranslateOffline = ViewLookup.findChildViewById(R.id.btnTranslateOffline, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.cslAction
            ViewLookup.findChildViewById(R.id.cslAction, root) as ConstraintLayout? ?: return@lookup
            missingId = R.id.cslSwapLanguage
            ViewLookup.findChildViewById(R.id.cslSwapLanguage, root) as ConstraintLayout? ?: return@lookup
            missingId = R.id.divider
            // No cast is applied, so any view type is accepted for divider.
            val divider = ViewLookup.findChildViewById(R.id.divider, root) ?: return@lookup
            missingId = R.id.flBottomAds
            val flBottomAds = ViewLookup.findChildViewById(R.id.flBottomAds, root) as FrameLayout?
                ?: return@lookup
            missingId = R.id.icMicro
            val icMicro = ViewLookup.findChildViewById(R.id.icMicro, root) as LottieAnimationView?
                ?: return@lookup
            missingId = R.id.imvMicro
            val imvMicro = ViewLookup.findChildViewById(R.id.imvMicro, root) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.ivPaste
            val ivPaste = ViewLookup.findChildViewById(R.id.ivPaste, root) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.ivSwap
            val ivSwap = ViewLookup.findChildViewById(R.id.ivSwap, root) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.switchOffline
            val switchOffline = ViewLookup.findChildViewById(R.id.switchOffline, root) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.toolbar
            val toolbarView = ViewLookup.findChildViewById(R.id.toolbar, root) ?: return@lookup
            // The toolbar is bound as a HomeHeaderBinding, so its own required children are
            // checked by that bind call.
            val toolbar = HomeHeaderBinding.bind(toolbarView)
            missingId = R.id.tutorialView
            val tutorialView = ViewLookup.findChildViewById(R.id.tutorialView, root) as TutorialView?
                ?: return@lookup
            missingId = R.id.tvLanguageFrom
            val tvLanguageFrom = ViewLookup.findChildViewById(R.id.tvLanguageFrom, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.tvLanguageTo
            val tvLanguageTo = ViewLookup.findChildViewById(R.id.tvLanguageTo, root) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.tvTypeSomething
            ViewLookup.findChildViewById(R.id.tvTypeSomething, root) as AppCompatTextView? ?: return@lookup
            // The arguments must stay in the order the binding constructor declares them. The root
            // cast fails if the layout's root stops being a ConstraintLayout.
            return FragmentNewHome5Binding(
                root as ConstraintLayout, bottomConversation3,
                btnCamera, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate,
                btnSelectModel, btnTranslate, btnTranslateOffline, divider, flBottomAds,
                icMicro, imvMicro, ivPaste, ivSwap, switchOffline,
                toolbar, tutorialView, tvLanguageFrom, tvLanguageTo
            )
        }
        // This is reached only when a lookup above returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
