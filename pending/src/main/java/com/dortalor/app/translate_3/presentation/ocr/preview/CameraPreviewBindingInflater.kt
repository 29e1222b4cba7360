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
import com.dortalor.android.datasourceadapter.views.ViewLookup
import com.dortalor.app.translate_3.presentation.ocr.live.GraphicOverlayManager
import com.dortalor.app.translate_3.presentation.widget.SwapLanguage2Layout
import com.translater.language.translator.voice.photo.R

/**
 * Builds FragmentCameraPreviewBinding by hand. Every view looked up here must exist, or inflation
 * throws a NullPointerException naming the missing resource.
 */
object CameraPreviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCameraPreviewBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCameraPreviewBinding {
        // Inflated with attach false and added to the parent only on request. attachToParent =
        // true with a null parent throws.
        val itemView = inflater.inflate(R.layout.fragment_camera_preview, parent, false)
        if (attachToParent) parent!!.addView(itemView)

        val animScan = ViewLookup.findChildViewById(itemView, R.id.animScan) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.animScan)}")

        val bannerContainer = ViewLookup.findChildViewById(itemView, R.id.bannerContainer) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.bannerContainer)}")

        val btnFlash = ViewLookup.findChildViewById(itemView, R.id.btnFlash) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.btnFlash)}")

        val cameraCaptureButton = ViewLookup.findChildViewById(itemView, R.id.camera_capture_button) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.camera_capture_button)}")

        // ctContainerOption is looked up only to require that it exists; it is not passed into the
        // binding.
        val ctContainerOption = ViewLookup.findChildViewById(itemView, R.id.ctContainerOption) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.ctContainerOption)}")

        val flContainerOption = ViewLookup.findChildViewById(itemView, R.id.flContainerOption) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.flContainerOption)}")

        val graphicOverlay = ViewLookup.findChildViewById(itemView, R.id.graphicOverlay) as GraphicOverlayManager? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.graphicOverlay)}")

        // gridView stays a plain View until its dividers are found. It is cast to ConstraintLayout
        // only when the grid binding is built.
        val gridView = ViewLookup.findChildViewById(itemView, R.id.gridView) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.gridView)}")

        // The dividers are searched inside gridView, not the whole layout.
        val divider1 = ViewLookup.findChildViewById(gridView, R.id.divider1) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider1
                )
            }"
        )

        val divider2 = ViewLookup.findChildViewById(gridView, R.id.divider2) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider2
                )
            }"
        )

        val divider3 = ViewLookup.findChildViewById(gridView, R.id.divider3) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider3
                )
            }"
        )

        val divider4 = ViewLookup.findChildViewById(gridView, R.id.divider4) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider4
                )
            }"
        )

        val divider5 = ViewLookup.findChildViewById(gridView, R.id.divider5) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider5
                )
            }"
        )

        val divider6 = ViewLookup.findChildViewById(gridView, R.id.divider6) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider6
                )
            }"
        )

        val divider7 = ViewLookup.findChildViewById(gridView, R.id.divider7) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider7
                )
            }"
        )

        val divider8 = ViewLookup.findChildViewById(gridView, R.id.divider8) ?: throw NullPointerException(
            "Missing required view with ID: ${
                gridView.getResources().getResourceName(
                    R.id.divider8
                )
            }"
        )

        val gridBinding = GridItemBinding(
            gridView as ConstraintLayout, divider1, divider2, divider3, divider4,
            divider5, divider6, divider7, divider8, 0
        )

        val imgBack = ViewLookup.findChildViewById(itemView, R.id.imgBack) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgBack)}")

        val imgGallery = ViewLookup.findChildViewById(itemView, R.id.imgGallery) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgGallery)}")

        val imgMore = ViewLookup.findChildViewById(itemView, R.id.imgMore) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgMore)}")

        val lSwapLanguage =
            ViewLookup.findChildViewById(itemView, R.id.lSwapLanguage) as SwapLanguage2Layout? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.lSwapLanguage)}")

        val pbTranslating = ViewLookup.findChildViewById(itemView, R.id.pb_translating) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.pb_translating)}")

        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        val rootView = itemView as ConstraintLayout

        val switchGridView = ViewLookup.findChildViewById(itemView, R.id.switchGridView) as SwitchCompat? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.switchGridView)}")

        val switchLiveCamera = ViewLookup.findChildViewById(itemView, R.id.switchLiveCamera) as SwitchCompat? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.switchLiveCamera)}")
        // The toolbar is only checked for presence; nothing keeps a reference to it.
        ViewLookup.findChildViewById(itemView, R.id.toolbar) as LinearLayoutCompat? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.toolbar)}")

        val tvPointToTheText = ViewLookup.findChildViewById(itemView, R.id.tv_point_to_the_text) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_point_to_the_text)}")

        val viewFinder = ViewLookup.findChildViewById(itemView, R.id.viewFinder) as PreviewView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.viewFinder)}")

        // Argument order must match the binding constructor, because several arguments share a
        // type.
        return FragmentCameraPreviewBinding(
            rootView, animScan, bannerContainer, btnFlash,
            cameraCaptureButton, flContainerOption, graphicOverlay, gridBinding,
            imgBack, imgGallery, imgMore, lSwapLanguage,
            pbTranslating, switchGridView, switchLiveCamera, tvPointToTheText,
            viewFinder
        )
    }
}
