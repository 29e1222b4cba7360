/*
 * Builds a FragmentTranslateRealTimeBinding from the fragment_translate_real_time layout. The
 * single invoke inflates the root, adds it to the container when asked, then looks up each
 * required child by ID in a fixed order and finally hands them all to the binding constructor.
 * Each lookup sits inside the previous one's success branch, so the constructor runs only once
 * every view has been found. The first null ends the call with a NullPointerException naming that
 * resource. No state is kept between calls, and each call inflates a fresh view tree. Because the
 * object is itself the function type, it can be passed wherever an inflate factory of that shape
 * is expected.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import android.view.View
import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.android.datasourceadapter.binding.FragmentTranslateRealTimeBinding
import com.dortalor.app.translate_3.presentation.translator.widget.CustomToastView
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete
import com.dortalor.app.translate_3.presentation.widget.SwapLanguageLayout
import com.dortalor.app.translate_3.presentation.widget.ToolbarView
import com.translater.language.translator.voice.photo.R

// Inflates the real-time translation layout and binds its views, failing on the first missing one.
object RealTimeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTranslateRealTimeBinding {
    /**
     * The container must be non-null whenever attachToParent is true, because the `!!` below
     * throws a NullPointerException otherwise. When attachToParent is false, a null container is
     * accepted and the view is left detached.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentTranslateRealTimeBinding {
        // Passing false keeps inflate returning the inflated layout root rather than the
        // container, so `view` is always the tree the binding wraps. A non-null container still
        // supplies the layout params the root is built with.
        val view = inflater.inflate(R.layout.fragment_translate_real_time, container, false)
        // Attaching happens before any lookup, so a later missing-view exception leaves the
        // already-added view in the container.
        if (attachToParent) {
            // addView appends the root as the container's last child and reuses the layout params
            // produced during inflation.
            container!!.addView(view)
        }
        // findChildViewById searches the root's children, not the root itself, and returns the
        // first match in child order. If the layout repeats an ID, the first one found wins. The
        // cast `as LottieAnimationView?` lets null through, but it throws a ClassCastException if
        // the ID belongs to a view of another class.
        val animDone = ViewBindings.findChildViewById(view, R.id.animDone) as LottieAnimationView?
        if (animDone == null) {
            // getResourceName returns the "package:type/entry" form, so the message reads like
            // "Missing required view with ID: <package>:id/animDone". Every later branch builds
            // its message the same way.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.animDone
                    )
                )
            )
        } else {
            // This is reached only after animDone was found. A failure from here on discards the
            // earlier matches together with the inflated tree.
            val btFavorite = ViewBindings.findChildViewById(view, R.id.btFavorite) as AppCompatImageView?
            if (btFavorite == null) {
                // A missing btFavorite stops the chain here, so btShare and every later ID are
                // never looked up.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.btFavorite
                        )
                    )
                )
            } else {
                // This is the second AppCompatImageView lookup. Any subclass of AppCompatImageView
                // also satisfies the cast.
                val btShare = ViewBindings.findChildViewById(view, R.id.btShare) as AppCompatImageView?
                if (btShare == null) {
                    // The message names only btShare, even if later views are missing too, because
                    // lookups stop at the first absence.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.btShare
                            )
                        )
                    )
                } else {
                    // This is the second Lottie view. It is cast the same way as animDone, so a
                    // plain ImageView under this ID would fail with ClassCastException, not
                    // NullPointerException.
                    val btStartRecording =
                        ViewBindings.findChildViewById(view, R.id.btStartRecording) as LottieAnimationView?
                    if (btStartRecording == null) {
                        // This throw leaves the function before btStopRecording is checked.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(
                                    R.id.btStartRecording
                                )
                            )
                        )
                    } else {
                        // This is the third and last LottieAnimationView lookup.
                        val btStopRecording =
                            ViewBindings.findChildViewById(view, R.id.btStopRecording) as LottieAnimationView?
                        if (btStopRecording == null) {
                            // Both recording views must be present in the layout; either one
                            // missing aborts the inflate.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(
                                        R.id.btStopRecording
                                    )
                                )
                            )
                        } else {
                            // The root is cast to ConstraintLayout at the end, but this lookup
                            // skips the root. cslContent must therefore be a descendant, not the
                            // root itself.
                            val cslContent =
                                ViewBindings.findChildViewById(view, R.id.cslContent) as ConstraintLayout?
                            if (cslContent == null) {
                                // This throw reports cslContent as the first missing ID in lookup
                                // order.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(
                                            R.id.cslContent
                                        )
                                    )
                                )
                            } else {
                                // The generic form with View involves no cast, so any view class
                                // under this ID passes. Only absence fails.
                                val dividerTranslated =
                                    ViewBindings.findChildViewById<View>(view, R.id.dividerTranslated)
                                // With no cast on this lookup, null is the only failure case here.
                                if (dividerTranslated == null) {
                                    // This throw names dividerTranslated.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            view.resources.getResourceName(
                                                R.id.dividerTranslated
                                            )
                                        )
                                    )
                                } else {
                                    // This is typed as View, like dividerTranslated, so its
                                    // declared class in the layout does not matter.
                                    val dividerTranslating =
                                        ViewBindings.findChildViewById<View>(view, R.id.dividerTranslating)
                                    // A null result means no child subtree holds
                                    // dividerTranslating.
                                    if (dividerTranslating == null) {
                                        // This throw names dividerTranslating.
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                view.resources.getResourceName(
                                                    R.id.dividerTranslating
                                                )
                                            )
                                        )
                                    } else {
                                        // The cast to EditTextTranslator throws a
                                        // ClassCastException if the layout declares a different
                                        // class under edtTranslator. A null result falls through
                                        // to the check below.
                                        val edtTranslator =
                                            ViewBindings.findChildViewById(view, R.id.edtTranslator) as EditTextTranslator?
                                        if (edtTranslator == null) {
                                            // This throw names edtTranslator.
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(
                                                        R.id.edtTranslator
                                                    )
                                                )
                                            )
                                        } else {
                                            // Any FrameLayout subclass placed under flBottomAds
                                            // passes this cast.
                                            val flBottomAds =
                                                ViewBindings.findChildViewById(view, R.id.flBottomAds) as FrameLayout?
                                            if (flBottomAds == null) {
                                                // This throw names flBottomAds.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        view.resources.getResourceName(
                                                            R.id.flBottomAds
                                                        )
                                                    )
                                                )
                                            } else {
                                                // The cast requires the view under header to be a
                                                // ToolbarView or one of its subclasses.
                                                val header =
                                                    ViewBindings.findChildViewById(view, R.id.header) as ToolbarView?
                                                if (header == null) {
                                                    // This throw names header.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            view.resources.getResourceName(
                                                                R.id.header
                                                            )
                                                        )
                                                    )
                                                } else {
                                                    // The NestedScrollView is found like any other
                                                    // child, and the search does not stop at scroll
                                                    // containers. IDs inside it are still reachable by
                                                    // the later lookups.
                                                    val scrContent =
                                                        ViewBindings.findChildViewById(view, R.id.scrContent) as NestedScrollView?
                                                    if (scrContent == null) {
                                                        // This throw names scrContent.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                view.resources.getResourceName(
                                                                    R.id.scrContent
                                                                )
                                                            )
                                                        )
                                                    } else {
                                                        // The view must be a SwapLanguageLayout; a null
                                                        // result is handled below.
                                                        val swapLanguageLayout =
                                                            ViewBindings.findChildViewById(view, R.id.swapLanguageLayout) as SwapLanguageLayout?
                                                        if (swapLanguageLayout == null) {
                                                            // This throw names swapLanguageLayout.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    view.resources.getResourceName(
                                                                        R.id.swapLanguageLayout
                                                                    )
                                                                )
                                                            )
                                                        } else {
                                                            // This is the last lookup before the toolbar
                                                            // presence check. Its cast requires CustomToastView.
                                                            val toastView =
                                                                ViewBindings.findChildViewById(view, R.id.toastView) as CustomToastView?
                                                            if (toastView == null) {
                                                                // This throw names toastView.
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        view.resources.getResourceName(
                                                                            R.id.toastView
                                                                        )
                                                                    )
                                                                )
                                                            } else {
                                                                // The toolbar is only checked for presence; the binding does not keep it.
                                                                (ViewBindings.findChildViewById(view, R.id.toolbar) as RelativeLayout?)
                                                                    ?: throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            view.resources.getResourceName(
                                                                                R.id.toolbar
                                                                            )
                                                                        )
                                                                    )
                                                                // This is the first of three AppCompatTextView
                                                                // lookups. A view under these IDs that is not an
                                                                // AppCompatTextView fails the cast.
                                                                val tvHint =
                                                                    ViewBindings.findChildViewById(view, R.id.tvHint) as AppCompatTextView?
                                                                if (tvHint == null) {
                                                                    // The toolbar check above has already passed, so
                                                                    // tvHint is the next possible failure.
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            view.resources.getResourceName(
                                                                                R.id.tvHint
                                                                            )
                                                                        )
                                                                    )
                                                                } else {
                                                                    // This is the second AppCompatTextView lookup.
                                                                    val tvInputText =
                                                                        ViewBindings.findChildViewById(view, R.id.tvInputText) as AppCompatTextView?
                                                                    if (tvInputText == null) {
                                                                        // This throw names tvInputText.
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                view.resources.getResourceName(
                                                                                    R.id.tvInputText
                                                                                )
                                                                            )
                                                                        )
                                                                    } else {
                                                                        // This is the third AppCompatTextView lookup.
                                                                        val tvTranslated =
                                                                            ViewBindings.findChildViewById(view, R.id.tvTranslated) as AppCompatTextView?
                                                                        if (tvTranslated == null) {
                                                                            // This throw names tvTranslated.
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: ".plus(
                                                                                    view.resources.getResourceName(
                                                                                        R.id.tvTranslated
                                                                                    )
                                                                                )
                                                                            )
                                                                        } else {
                                                                            // The cast requires ViewTranslateComplete under
                                                                            // vCompleteTranslate.
                                                                            val vCompleteTranslate =
                                                                                ViewBindings.findChildViewById(view, R.id.vCompleteTranslate) as ViewTranslateComplete?
                                                                            if (vCompleteTranslate == null) {
                                                                                // This throw names vCompleteTranslate; its message
                                                                                // is built the same way on one line.
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: ".plus(
                                                                                        view.resources.getResourceName(R.id.vCompleteTranslate)
                                                                                    )
                                                                                )
                                                                            } else {
                                                                                // A ConstraintLayout Group is a View subclass, so it
                                                                                // is found by ID like any other child.
                                                                                val viewTranslated =
                                                                                    ViewBindings.findChildViewById(view, R.id.viewTranslated) as Group?
                                                                                if (viewTranslated == null) {
                                                                                    // This throw names viewTranslated.
                                                                                    throw NullPointerException(
                                                                                        "Missing required view with ID: ".plus(
                                                                                            view.resources.getResourceName(
                                                                                                R.id.viewTranslated
                                                                                            )
                                                                                        )
                                                                                    )
                                                                                } else {
                                                                                    // This is the final lookup. The if-expression below
                                                                                    // both guards it and yields the return value.
                                                                                    val viewTranslating =
                                                                                        ViewBindings.findChildViewById(view, R.id.viewTranslating) as Group?
                                                                                    return if (viewTranslating == null) {
                                                                                        // throw has type Nothing, so the whole if-expression
                                                                                        // takes the binding type from the else branch.
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ".plus(
                                                                                                view.resources.getResourceName(
                                                                                                    R.id.viewTranslating
                                                                                                )
                                                                                            )
                                                                                        )
                                                                                    } else {
                                                                                        // The arguments are positional, so their order must
                                                                                        // match the binding constructor: the root, then 20
                                                                                        // views in lookup order without the toolbar. The
                                                                                        // root cast throws a ClassCastException if the
                                                                                        // layout's top element is not a ConstraintLayout.
                                                                                        FragmentTranslateRealTimeBinding(
                                                                                            view as ConstraintLayout,
                                                                                            animDone,
                                                                                            btFavorite,
                                                                                            btShare,
                                                                                            btStartRecording,
                                                                                            btStopRecording,
                                                                                            cslContent,
                                                                                            dividerTranslated,
                                                                                            dividerTranslating,
                                                                                            edtTranslator,
                                                                                            flBottomAds,
                                                                                            header,
                                                                                            scrContent,
                                                                                            swapLanguageLayout,
                                                                                            toastView,
                                                                                            tvHint,
                                                                                            tvInputText,
                                                                                            tvTranslated,
                                                                                            vCompleteTranslate,
                                                                                            viewTranslated,
                                                                                            viewTranslating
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
            }
        }
    }
}
