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
 * Builds the home screen binding from three untyped arguments: an inflater, a parent group and an
 * attach flag. Each is cast, so an argument of the wrong type throws ClassCastException before
 * anything is inflated.
 */
object NewHome1BindingInflater : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any {
        val layoutInflater = inflater as LayoutInflater
        val viewGroup = parent as ViewGroup
        // Inflating with attachToParent false makes inflate return the new root rather than the
        // parent. That root is what the lookups below search and what the binding stores.
        var root: View = layoutInflater.inflate(R.layout.fragment_new_home_1, viewGroup, false)
        // attachToParent must be a non-null Boolean. Attaching happens before any lookup, so if a required
        // view is missing, the root is already in the parent when the exception is thrown.
        if (attachToParent as Boolean) {
            viewGroup.addView(root)
        }
        // Holds the id of the view being looked up, so a missing one is reported by name
        var i = R.id.btnCamera
        // Lookups run in a fixed chain, and each one is tried only after the previous view was
        // found. On the first miss, i keeps that view's id and control falls through to the throw
        // at the end.
        val appCompatTextView: AppCompatTextView? =
            root.findViewById<AppCompatTextView?>(i)
        if (appCompatTextView != null) {
            i = R.id.btnConversation
            val appCompatTextView2: AppCompatTextView? =
                root.findViewById<AppCompatTextView?>(i)
            if (appCompatTextView2 != null) {
                i = R.id.btnDocument
                val appCompatTextView3: AppCompatTextView? =
                    root.findViewById<AppCompatTextView?>(i)
                if (appCompatTextView3 != null) {
                    i = R.id.btnPhrases
                    val appCompatTextView4: AppCompatTextView? =
                        root.findViewById<AppCompatTextView?>(i)
                    if (appCompatTextView4 != null) {
                        i = R.id.btnQuickTranslate
                        val appCompatTextView5: AppCompatTextView? =
                            root.findViewById<AppCompatTextView?>(i)
                        if (appCompatTextView5 != null) {
                            i = R.id.btnSelectModel
                            val appCompatTextView6: AppCompatTextView? =
                                root.findViewById<AppCompatTextView?>(i)
                            if (appCompatTextView6 != null) {
                                i = R.id.btnTranslate
                                // btnTranslate is looked up as a ConstraintLayout, unlike the
                                // other buttons, which are text views. The binding constructor
                                // expects it in that type.
                                val constraintLayout: ConstraintLayout? =
                                    root.findViewById<ConstraintLayout?>(i)
                                if (constraintLayout != null) {
                                    i = R.id.btnTranslateOffline
                                    val appCompatTextView7: AppCompatTextView? =
                                        root.findViewById<AppCompatTextView?>(i)
                                    if (appCompatTextView7 != null) {
                                        // flBottomAds is a FrameLayout container, which the
                                        // binding receives as a separate field from the buttons.
                                        i = R.id.flBottomAds
                                        val frameLayout: FrameLayout? =
                                            root.findViewById<FrameLayout?>(i)
                                        if (frameLayout != null) {
                                            i = R.id.icMicro
                                            val lottieAnimationView: LottieAnimationView? =
                                                root.findViewById<LottieAnimationView?>(i)
                                            if (lottieAnimationView != null) {
                                                i = R.id.ivPaste
                                                val appCompatImageView: AppCompatImageView? =
                                                    root.findViewById<AppCompatImageView?>(i)
                                                if (appCompatImageView != null) {
                                                    i = R.id.ivSwap
                                                    val appCompatImageView2: AppCompatImageView? =
                                                        root.findViewById<AppCompatImageView?>(i)
                                                    if (appCompatImageView2 != null) {
                                                        i = R.id.switchOffline
                                                        val appCompatImageView3: AppCompatImageView? =
                                                            root.findViewById<AppCompatImageView?>(i)
                                                        if (appCompatImageView3 != null) {
                                                            i = R.id.toolbar
                                                            val findViewById: View? =
                                                                root.findViewById<View?>(i)
                                                            // The toolbar is not stored as a plain view. It is
                                                            // wrapped in its own HomeHeaderBinding, so its
                                                            // children are reached through that nested binding.
                                                            if (findViewById != null) {
                                                                val bind: HomeHeaderBinding =
                                                                    HomeHeaderBinding.bind(
                                                                        findViewById
                                                                    )
                                                                i = R.id.tutorialView
                                                                val tutorialView: TutorialView? =
                                                                    root.findViewById<TutorialView?>(
                                                                        i
                                                                    )
                                                                if (tutorialView != null) {
                                                                    i =
                                                                        R.id.tvLanguageFrom
                                                                    val appCompatTextView8: AppCompatTextView? =
                                                                        root.findViewById<AppCompatTextView?>(
                                                                            i
                                                                        )
                                                                    if (appCompatTextView8 != null) {
                                                                        i =
                                                                            R.id.tvLanguageTo
                                                                        val appCompatTextView9: AppCompatTextView? =
                                                                            root.findViewById<AppCompatTextView?>(
                                                                                i
                                                                            )
                                                                        if (appCompatTextView9 != null) {
                                                                            i =
                                                                                R.id.tvTypeSomething
                                                                            val appCompatTextView10: AppCompatTextView? =
                                                                                root.findViewById<AppCompatTextView?>(
                                                                                    i
                                                                                )
                                                                            // tvTypeSomething must exist for a binding to be
                                                                            // returned at all.
                                                                            if (appCompatTextView10 != null) {
                                                                                // The root itself is cast to ConstraintLayout, so
                                                                                // the layout's top element must be one, or this
                                                                                // throws ClassCastException. The arguments follow
                                                                                // the constructor's parameter order, so adding or
                                                                                // reordering a view means changing both places.
                                                                                return FragmentNewHome1Binding(
                                                                                    root as ConstraintLayout,
                                                                                    appCompatTextView,
                                                                                    appCompatTextView2,
                                                                                    appCompatTextView3,
                                                                                    appCompatTextView4,
                                                                                    appCompatTextView5,
                                                                                    appCompatTextView6,
                                                                                    constraintLayout,
                                                                                    appCompatTextView7,
                                                                                    frameLayout,
                                                                                    lottieAnimationView,
                                                                                    appCompatImageView,
                                                                                    appCompatImageView2,
                                                                                    appCompatImageView3,
                                                                                    bind,
                                                                                    tutorialView,
                                                                                    appCompatTextView8,
                                                                                    appCompatTextView9,
                                                                                    appCompatTextView10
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
        // This line is reached only when some lookup returned null. Because i still holds that
        // lookup's id, the message names the missing view. For example, if only ivSwap is absent,
        // getResourceName yields a string of the form package:id/ivSwap.
        val resourceName: String = root.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
