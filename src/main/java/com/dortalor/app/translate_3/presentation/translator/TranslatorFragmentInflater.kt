/*
 * Builds a FragmentTranslatorBinding from R.layout.fragment_translator, taking the same three
 * arguments as LayoutInflater.inflate but returning the binding instead of a View. The inflated
 * root is added to the parent if asked, then each required child is looked up by id in a fixed
 * order. A shared missingId variable holds the id of the current lookup, so a failed lookup can
 * report its resource name. Partway through, the root is cast to ConstraintLayout, and at the end
 * the found views go positionally into the binding constructor.
 */
package com.dortalor.app.translate_3.presentation.translator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.FragmentTranslatorBinding
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator
import com.dortalor.app.translate_3.presentation.translator.widget.FloatingActionButtonExpandable
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutAiExample
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout
import com.dortalor.app.translate_3.presentation.widget.ToolbarView
import com.translater.language.translator.voice.photo.R

/**
 * Inflates the translator layout and binds every required child view,
 * failing with the resource name of the first view that is missing.
 */
internal object TranslatorFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTranslatorBinding {
    /**
     * Takes the inflater, the optional parent and the attach flag in the order
     * LayoutInflater.inflate uses, and returns a binding whose root is the inflated view itself,
     * never the parent.
     */
    override fun invoke(
        headView: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTranslatorBinding {
        val layoutId = R.layout.fragment_translator
        // Inflating with attach set to false still lets a non-null parent supply layout params for
        // the root, and it returns the inflated view rather than the parent, which the binding
        // needs as its root.
        val root = headView.inflate(layoutId, viewGroup, false)
        // Attaching is done by hand after inflation; with attachToParent true, the parent must be
        // non-null, or the !! throws a NullPointerException before any child lookup runs.
        if (attachToParent) viewGroup!!.addView(root)
        // missingId is reassigned before every lookup so that the exception message always names
        // the id that was just searched for, not an earlier one.
        var missingId = R.id.bannerContainer
        // findChildViewById searches the root's descendants and yields null when none has the id;
        // the elvis branch then throws, so the first missing view stops every later lookup. If
        // only btShare were absent, the message would end in a name of the form
        // package:id/btShare.
        val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // btFavorite and btShare share the AppCompatImageView type, so only their ids tell them
        // apart.
        missingId= R.id.btFavorite
        val btFavorite = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.btShare
        val btShare = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // cardInput and cardOutput are both CardView; swapping their ids would still compile and
        // bind, but with the cards reversed.
        missingId= R.id.cardInput
        val cardInput = ViewBindings.findChildViewById<CardView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.cardOutput
        val cardOutput = ViewBindings.findChildViewById<CardView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.clContainer
        val clContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // This lookup expects the project's own ViewTranslateComplete widget under
        // csCompleteTranslate, not a framework view.
        missingId= R.id.csCompleteTranslate
        val csCompleteTranslate = ViewBindings.findChildViewById<ViewTranslateComplete>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.ctLayoutTranslator
        val ctLayoutTranslator = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // The four dividers are typed as plain View because the binding only needs them as views,
        // and they are looked up and passed in numeric order 2 to 5.
        missingId= R.id.divider2
        val divider2 = ViewBindings.findChildViewById<View>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.divider3
        val divider3 = ViewBindings.findChildViewById<View>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.divider4
        val divider4 = ViewBindings.findChildViewById<View>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.divider5
        val divider5 = ViewBindings.findChildViewById<View>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // The input field is the custom EditTextTranslator, so the layout must declare that class
        // for this id.
        missingId= R.id.edtTranslator
        val edtTranslator = ViewBindings.findChildViewById<EditTextTranslator>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.flActionBottom
        val flActionBottom = ViewBindings.findChildViewById<FrameLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.flContainerAds
        val flContainerAds = ViewBindings.findChildViewById<FrameLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.flOfflineMode
        val flOfflineMode = ViewBindings.findChildViewById<FrameLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // header is bound as the project's ToolbarView, separate from the LinearLayoutCompat
        // looked up later under R.id.toolbar.
        missingId= R.id.header
        val header = ViewBindings.findChildViewById<ToolbarView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.horizontalView
        val horizontalView = ViewBindings.findChildViewById<FrameLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.lFeatureAi
        val lFeatureAi = ViewBindings.findChildViewById<LayoutAiExample>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.llDetectLanguage2
        val llDetectLanguage2 = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.nestedChildView
        val nestedChildView = ViewBindings.findChildViewById<LinearLayoutCompat>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.nestedScrollView
        missingId = R.id.nestedScrollView
        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // The layout id new_translate is snake case, while the local and binding argument are
        // named newTranslate.
        missingId= R.id.new_translate
        val newTranslate = ViewBindings.findChildViewById<FloatingActionButtonExpandable>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // The root must be a ConstraintLayout for this cast to pass; because it sits after the
        // lookups above, a missing view among those is reported before a wrong root type would be.
        val rootLayout=root as ConstraintLayout
        // Lookups continue on the same inflated root, so rootLayout and root refer to one view.
        missingId= R.id.swapLanguageLayout
        val swapLanguageLayout = ViewBindings.findChildViewById<SwapLanguageLayout>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.switchOffline2
        val switchOffline2 = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<LinearLayoutCompat>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.tvLanguageDetect2
        val tvLanguageDetect2 = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // tvNumberTranslateGpt is a plain AppCompatTextView, looked up like every other view here.
        missingId= R.id.tvNumberTranslateGpt
        val tvNumberTranslateGpt = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        missingId= R.id.viewOfflineTranslate2
        val viewOfflineTranslate2 = ViewBindings.findChildViewById<LinearLayoutCompat>(root, missingId) ?:run {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
            )
        }
        // Arguments are positional and must follow the parameter order of
        // FragmentTranslatorBinding's constructor. Several neighbours share a type, such as the
        // four dividers, the two cards and the FrameLayouts, so a wrong order would still compile
        // but give fields the wrong views.
        return FragmentTranslatorBinding(
            rootLayout,
            bannerContainer,
            btFavorite,
            btShare,
            cardInput,
            cardOutput,
            clContainer,
            csCompleteTranslate,
            divider2,
            divider3,
            divider4,
            divider5,
            edtTranslator,
            flActionBottom,
            flContainerAds,
            flOfflineMode,
            header,
            horizontalView,
            lFeatureAi,
            llDetectLanguage2,
            nestedChildView,
            nestedScrollView,
            newTranslate,
            swapLanguageLayout,
            switchOffline2,
            tvNumberTranslateGpt,
            viewOfflineTranslate2
        )
    }

}
