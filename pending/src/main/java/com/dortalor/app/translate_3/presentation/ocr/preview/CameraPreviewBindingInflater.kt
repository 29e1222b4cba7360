/*
 * Builds a FragmentCameraPreviewBinding by hand from the fragment_camera_preview layout. It
 * inflates the layout, optionally attaches it to the parent, then looks up every required child by
 * ID and fails at once if any is missing. Views are searched under the inflated root, except the
 * eight dividers, which are searched inside the gridView child and wrapped with it into a
 * GridItemBinding. The found views are passed by position to the binding's constructor, so their
 * order must match its parameters. As a Function3 object, it can be passed anywhere a
 * (LayoutInflater, ViewGroup?, Boolean) factory for this binding is expected.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.android.datasourceadapter.binding.FragmentCameraPreviewBinding
import com.dortalor.android.datasourceadapter.binding.GridItemBinding
import kotlin.jvm.functions.Function3
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.presentation.ocr.live.GraphicOverlayManager
import com.dortalor.app.translate_3.presentation.widget.SwapLanguage2Layout
import com.translater.language.translator.voice.photo.R

/**
 * A stateless singleton, so one instance serves every inflation.
 */
object CameraPreviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCameraPreviewBinding> {
    /**
     * Returns a new binding on each call; passing attachToParent as true with a null parent throws
     * from the non-null assertion.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCameraPreviewBinding {
        // Inflating with attachToParent false makes the call return the layout's own root rather
        // than the parent, which the casts below rely on; the parent is still used to resolve the
        // root's layout params.
        val itemView = inflater.inflate(R.layout.fragment_camera_preview, parent, false)
        if (attachToParent) parent!!.addView(itemView)

        // Every lookup follows the same rule: a missing ID throws NullPointerException whose
        // message carries the resource name in the form package:id/name.
        val animScan = ViewBindings.findChildViewById<LottieAnimationView>(itemView, R.id.animScan) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.animScan)}")

        val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.bannerContainer) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.bannerContainer)}")

        val btnFlash = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.btnFlash) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.btnFlash)}")

        val cameraCaptureButton = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.camera_capture_button) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.camera_capture_button)}")

        val ctContainerOption = ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.ctContainerOption) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.ctContainerOption)}")

        val flContainerOption = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.flContainerOption) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.flContainerOption)}")

        val graphicOverlay = ViewBindings.findChildViewById<GraphicOverlayManager>(itemView, R.id.graphicOverlay) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.graphicOverlay)}")

        // Typed as a plain View because here it only serves as the search root for the dividers;
        // it is cast to ConstraintLayout further down.
        val gridView = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.gridView) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.gridView)}")

        // Divider lookups search under gridView, not the whole layout, so these IDs must sit
        // inside that subtree.
        val divider1 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider1) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider1
                )
            }"
        )

        val divider2 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider2) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider2
                )
            }"
        )

        val divider3 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider3) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider3
                )
            }"
        )

        val divider4 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider4) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider4
                )
            }"
        )

        val divider5 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider5) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider5
                )
            }"
        )

        val divider6 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider6) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider6
                )
            }"
        )

        val divider7 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider7) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider7
                )
            }"
        )

        val divider8 = ViewBindings.findChildViewById<android.view.View>(gridView, R.id.divider8) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider8
                )
            }"
        )

        // Throws ClassCastException if the gridView element is not a ConstraintLayout.
        val gridBinding = GridItemBinding(
            gridView as ConstraintLayout, divider1, divider2, divider3, divider4,
            divider5, divider6, divider7, divider8, 0
        )

        val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.imgBack) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgBack)}")

        val imgGallery = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.imgGallery) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgGallery)}")

        val imgMore = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.imgMore) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgMore)}")

        val lSwapLanguage =
            ViewBindings.findChildViewById<SwapLanguage2Layout>(itemView, R.id.lSwapLanguage) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.lSwapLanguage)}")

        val pbTranslating = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.pb_translating) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.pb_translating)}")

        // The layout's root element must be a ConstraintLayout or this cast throws.
        val rootView = itemView as ConstraintLayout

        val switchGridView = ViewBindings.findChildViewById<SwitchCompat>(itemView, R.id.switchGridView) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.switchGridView)}")

        val switchLiveCamera = ViewBindings.findChildViewById<SwitchCompat>(itemView, R.id.switchLiveCamera) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.switchLiveCamera)}")
        // The toolbar result is not kept; the call only makes a layout without it fail like any
        // other missing view.
        ViewBindings.findChildViewById<LinearLayoutCompat>(itemView, R.id.toolbar) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.toolbar)}")

        val tvPointToTheText = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tv_point_to_the_text) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_point_to_the_text)}")

        val viewFinder = ViewBindings.findChildViewById<PreviewView>(itemView, R.id.viewFinder) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.viewFinder)}")

        // Arguments are positional, so adding or reordering a view in the binding means updating
        // this list to match.
        return FragmentCameraPreviewBinding(
            rootView, animScan, bannerContainer, btnFlash,
            cameraCaptureButton, flContainerOption, graphicOverlay, gridBinding,
            imgBack, imgGallery, imgMore, lSwapLanguage,
            pbTranslating, switchGridView, switchLiveCamera, tvPointToTheText,
            viewFinder
        )
    }
}
