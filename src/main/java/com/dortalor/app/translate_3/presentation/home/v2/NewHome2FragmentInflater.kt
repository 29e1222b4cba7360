/*
 * Builds the home screen's view binding by inflating fragment_new_home_2, attaching it to the
 * parent if asked, and then looking up each required child by ID. Every lookup goes through
 * findView, which throws with the missing ID's resource name. A layout that lacks any listed view
 * therefore fails here, at inflation. The toolbar view is wrapped in its own nested header
 * binding.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.app.translate_3.databinding.FragmentNewHome2Binding
import com.dortalor.app.translate_3.databinding.HomeHeaderBinding
import com.dortalor.app.translate_3.presentation.widget.TutorialView
import com.translater.language.translator.voice.photo.R
import androidx.viewbinding.ViewBindings

private object NewHome2FragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewHome2Binding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewHome2Binding {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which the ConstraintLayout cast below relies on. Attaching is then done by hand.
        val root = inflater.inflate(R.layout.fragment_new_home_2, parent, false)
        if (attachToParent) {
            // This throws when attachToParent is true but parent is null. Because attaching
            // happens before the lookups, a later missing-view failure leaves the root already
            // added to the parent.
            parent!!.addView(root)
        }
        // Required in the layout, but not kept in the binding
        root.findView<LinearLayoutCompat>(R.id.btnAiTranslate)
        val btnCamera = root.findView<AppCompatTextView>(R.id.btnCamera)
        val btnConversation = root.findView<AppCompatTextView>(R.id.btnConversation)
        val btnDictionary = root.findView<AppCompatTextView>(R.id.btnDictionary)
        val btnDocument = root.findView<AppCompatTextView>(R.id.btnDocument)
        val btnPhrases = root.findView<AppCompatTextView>(R.id.btnPhrases)
        val btnQuickTranslate = root.findView<LinearLayoutCompat>(R.id.btnQuickTranslate)
        val btnSetting = root.findView<LinearLayoutCompat>(R.id.btnSetting)
        val btnTranslate = root.findView<AppCompatTextView>(R.id.btnTranslate)
        val btnTranslateOffline = root.findView<AppCompatTextView>(R.id.btnTranslateOffline)
        val flBottomAds = root.findView<FrameLayout>(R.id.flBottomAds)
        val icAITranslation = root.findView<LottieAnimationView>(R.id.icAITranslation)
        val icMicro = root.findView<AppCompatImageView>(R.id.icMicro)
        val ivSwap = root.findView<AppCompatImageView>(R.id.ivSwap)
        val switchOffline = root.findView<AppCompatImageView>(R.id.switchOffline)
        val toolbar = root.findView<View>(R.id.toolbar)
        // The nested header binding resolves its own children inside the toolbar view, so those
        // IDs must exist under the toolbar.
        val homeHeaderBinding = HomeHeaderBinding.bind(toolbar)
        val tutorialView = root.findView<TutorialView>(R.id.tutorialView)
        val tvDescription = root.findView<AppCompatTextView>(R.id.tvDescription)
        val tvLanguageFrom = root.findView<AppCompatTextView>(R.id.tvLanguageFrom)
        val tvLanguageTo = root.findView<AppCompatTextView>(R.id.tvLanguageTo)
        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        return FragmentNewHome2Binding(
            root as ConstraintLayout,
            btnCamera,
            btnConversation,
            btnDictionary,
            btnDocument,
            btnPhrases,
            btnQuickTranslate,
            btnSetting,
            btnTranslate,
            btnTranslateOffline,
            flBottomAds,
            icAITranslation,
            icMicro,
            ivSwap,
            switchOffline,
            homeHeaderBinding,
            tutorialView,
            tvDescription,
            tvLanguageFrom,
            tvLanguageTo
        )
    }

    // Looks up a required child view and fails with its resource name when it is absent
    private inline fun <reified T : View> View.findView(id: Int): T {
        // The search covers the root's descendants, not the root view itself.
        val found: View? = ViewBindings.findChildViewById(this, id)
        // The reified cast throws ClassCastException when the view has the wrong type. A null
        // result throws with a name such as package:id/btnCamera.
        return found as T? ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
