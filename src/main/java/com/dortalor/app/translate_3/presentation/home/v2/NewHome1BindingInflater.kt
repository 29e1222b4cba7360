/*
 * Inflates the fragment_new_home_1 layout and wraps its views in a FragmentNewHome1Binding. The
 * inflater is a stateless singleton typed as Function3 over Any?, so it can be passed as a plain
 * function value, and it casts its three arguments to LayoutInflater, ViewGroup and Boolean inside
 * invoke. Control runs down one nested chain: inflate, optionally attach, then look up eighteen
 * views in a fixed order, binding the toolbar view through HomeHeaderBinding on the way. Either
 * every lookup succeeds and a new binding is returned, or the first miss ends the chain and a
 * NullPointerException names that view.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dortalor.app.translate_3.presentation.widget.TutorialView
import com.translater.language.translator.voice.photo.R

import com.dortalor.app.translate_3.databinding.FragmentNewHome1Binding
import com.dortalor.app.translate_3.databinding.HomeHeaderBinding

/**
 * Holds no fields, so one shared instance serves every call, and each call builds a fresh view
 * tree and binding.
 */
object NewHome1BindingInflater : Function3<Any?, Any?, Any?, Any> {
    /**
     * A wrong argument type fails at its cast below with ClassCastException, and a null inflater
     * or parent also fails at its cast, before anything is inflated.
     */
    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any {
        val layoutInflater = inflater as LayoutInflater
        // The parent is required here because this cast does not accept null, even though inflate
        // itself would.
        val viewGroup = parent as ViewGroup
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent without adding it. Attaching is left to the explicit step below,
        // so root is always the inflated layout itself and never the parent.
        var root: View = layoutInflater.inflate(R.layout.fragment_new_home_1, viewGroup, false)
        // attachToParent must be a non-null Boolean. Attaching happens before any lookup, so if a required
        // view is missing, the root is already in the parent when the exception is thrown.
        if (attachToParent as Boolean) {
            // Attaching does not change what is returned, because the binding below still wraps
            // root, not viewGroup.
            viewGroup.addView(root)
        }
        // Holds the id of the view being looked up, so a missing one is reported by name
        var id = R.id.btnCamera
        // Lookups run in a fixed chain, and each one is tried only after the previous view was
        // found. On the first miss, id keeps that view's id and control falls through to the throw
        // at the end.
        val btnCamera: AppCompatTextView? =
            root.findViewById<AppCompatTextView?>(id)
        // Each null check guards the next step, so a view's nesting depth equals its position in
        // the chain. A new view must go in at the matching depth, with its own id assignment
        // placed before its lookup.
        if (btnCamera != null) {
            id = R.id.btnConversation
            val btnConversation: AppCompatTextView? =
                root.findViewById<AppCompatTextView?>(id)
            if (btnConversation != null) {
                id = R.id.btnDocument
                val btnDocument: AppCompatTextView? =
                    root.findViewById<AppCompatTextView?>(id)
                if (btnDocument != null) {
                    id = R.id.btnPhrases
                    val btnPhrases: AppCompatTextView? =
                        root.findViewById<AppCompatTextView?>(id)
                    if (btnPhrases != null) {
                        id = R.id.btnQuickTranslate
                        val btnQuickTranslate: AppCompatTextView? =
                            root.findViewById<AppCompatTextView?>(id)
                        if (btnQuickTranslate != null) {
                            id = R.id.btnSelectModel
                            val btnSelectModel: AppCompatTextView? =
                                root.findViewById<AppCompatTextView?>(id)
                            if (btnSelectModel != null) {
                                id = R.id.btnTranslate
                                // Unlike the other buttons, btnTranslate is a ConstraintLayout.
                                // The typed assignment checks the class, so if the layout declares
                                // a different class here, a ClassCastException is thrown instead
                                // of the missing-view message.
                                val btnTranslate: ConstraintLayout? =
                                    root.findViewById<ConstraintLayout?>(id)
                                if (btnTranslate != null) {
                                    id = R.id.btnTranslateOffline
                                    val btnTranslateOffline: AppCompatTextView? =
                                        root.findViewById<AppCompatTextView?>(id)
                                    if (btnTranslateOffline != null) {
                                        id = R.id.flBottomAds
                                        // Only the presence and type of this container are
                                        // checked, and this method adds nothing to it and
                                        // configures nothing on it.
                                        val flBottomAds: FrameLayout? =
                                            root.findViewById<FrameLayout?>(id)
                                        if (flBottomAds != null) {
                                            id = R.id.icMicro
                                            val icMicro: LottieAnimationView? =
                                                root.findViewById<LottieAnimationView?>(id)
                                            if (icMicro != null) {
                                                id = R.id.ivPaste
                                                val ivPaste: AppCompatImageView? =
                                                    root.findViewById<AppCompatImageView?>(id)
                                                if (ivPaste != null) {
                                                    id = R.id.ivSwap
                                                    val ivSwap: AppCompatImageView? =
                                                        root.findViewById<AppCompatImageView?>(id)
                                                    if (ivSwap != null) {
                                                        id = R.id.switchOffline
                                                        val switchOffline: AppCompatImageView? =
                                                            root.findViewById<AppCompatImageView?>(id)
                                                        if (switchOffline != null) {
                                                            id = R.id.toolbar
                                                            // The toolbar is fetched as a plain View because it
                                                            // is only passed to HomeHeaderBinding.bind, which
                                                            // wraps it in its own binding. Its inner views are
                                                            // not checked in this chain.
                                                            val toolbar: View? =
                                                                root.findViewById<View?>(id)
                                                            if (toolbar != null) {
                                                                // Binding happens partway through the chain, before
                                                                // tutorialView is looked up, so anything bind throws
                                                                // leaves this method directly, without the
                                                                // missing-view message below.
                                                                val toolbarBinding: HomeHeaderBinding =
                                                                    HomeHeaderBinding.bind(
                                                                        toolbar
                                                                    )
                                                                // Reassigning id after bind keeps the error message
                                                                // accurate for the remaining lookups, because from
                                                                // here on the toolbar's id is no longer needed.
                                                                id = R.id.tutorialView
                                                                val tutorialView: TutorialView? =
                                                                    root.findViewById<TutorialView?>(
                                                                        id
                                                                    )
                                                                if (tutorialView != null) {
                                                                    id =
                                                                        R.id.tvLanguageFrom
                                                                    val tvLanguageFrom: AppCompatTextView? =
                                                                        root.findViewById<AppCompatTextView?>(
                                                                            id
                                                                        )
                                                                    if (tvLanguageFrom != null) {
                                                                        id =
                                                                            R.id.tvLanguageTo
                                                                        val tvLanguageTo: AppCompatTextView? =
                                                                            root.findViewById<AppCompatTextView?>(
                                                                                id
                                                                            )
                                                                        if (tvLanguageTo != null) {
                                                                            id =
                                                                                R.id.tvTypeSomething
                                                                            val tvTypeSomething: AppCompatTextView? =
                                                                                root.findViewById<AppCompatTextView?>(
                                                                                    id
                                                                                )
                                                                            // This is reached only when all eighteen lookups
                                                                            // returned non-null, and it is the one path that
                                                                            // returns instead of throwing.
                                                                            if (tvTypeSomething != null) {
                                                                                // The root is cast to ConstraintLayout only now,
                                                                                // after every lookup, so a layout whose top element
                                                                                // has another class fails here with
                                                                                // ClassCastException. Arguments follow lookup order
                                                                                // with root first, and toolbarBinding stands in
                                                                                // place of the raw toolbar view.
                                                                                return FragmentNewHome1Binding(
                                                                                    root as ConstraintLayout,
                                                                                    btnCamera,
                                                                                    btnConversation,
                                                                                    btnDocument,
                                                                                    btnPhrases,
                                                                                    btnQuickTranslate,
                                                                                    btnSelectModel,
                                                                                    btnTranslate,
                                                                                    btnTranslateOffline,
                                                                                    flBottomAds,
                                                                                    icMicro,
                                                                                    ivPaste,
                                                                                    ivSwap,
                                                                                    switchOffline,
                                                                                    toolbarBinding,
                                                                                    tutorialView,
                                                                                    tvLanguageFrom,
                                                                                    tvLanguageTo,
                                                                                    tvTypeSomething
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. Because id still holds that
        // lookup's id, the message names the missing view. For example, if only ivSwap is absent,
        // getResourceName yields a string of the form package:id/ivSwap.
        val resourceName: String = root.getResources().getResourceName(id)
        // The exception type is NullPointerException even though no null was dereferenced, so
        // callers that catch by type must expect it here.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
