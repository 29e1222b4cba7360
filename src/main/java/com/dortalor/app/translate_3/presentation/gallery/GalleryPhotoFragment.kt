/*
 * Shows device images in a three-column grid, lets the user narrow them to one album, and sends
 * both picking an image and going back through an interstitial ad before navigating. onViewCreated
 * sets up the back action, the grid and the album picker, then collects the view model's UI state
 * while the fragment is started. Each state replaces the adapter's list and shows or hides the
 * empty placeholder. The album chosen in the bottom sheet is kept in selectedAlbumId and becomes
 * either a full reload or a query by album name. The ad manager is released when the view is
 * destroyed.
 */
package com.dortalor.app.translate_3.presentation.gallery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.elnetec.imagepicker.images.ImageModel
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.binding.GalleryPhotoFragmentBinding
import com.dortalor.android.datasourceadapter.gallery.GalleryPhotoAdapter
import com.dortalor.android.datasourceadapter.gallery.GalleryUiState
import com.dortalor.android.datasourceadapter.recycler.setupAdapter
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryPhotoFragment :
    Hilt_GalleryPhotoFragment<GalleryPhotoFragmentBinding>(GalleryPhotoFragmentBinding::inflate) {

    override val trackingClassName: String = "screen_gallery"

    companion object {
        const val SPAN_COUNT = 2
        const val SPAN_COUNT_3 = 3
    }

    @Inject
    lateinit var interAd: AdSessionManager
    private val viewModel: GalleryPhotoViewModel by viewModels()

    /**
     * Built on first use from the main thread, so the lazy skips locking. It takes the fragment's
     * lifecycle, not the view's. A tapped image goes through the "image_select_inter_crop" ad, and
     * its callback then calls nextScreen with that image.
     */
    private val mAdapterImage: GalleryPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GalleryPhotoAdapter(
            lifecycle,
        ) {
            CompatUtils.showInterAd(
                interAd,
                this,
                "image_select_inter_crop"
            ) {
                nextScreen(it)
            }
        }
    }

    /**
     * Starts at -1, the all-images id, which matches the default "all photo" label. The bottom
     * sheet gets the current value each time it opens.
     */
    private var selectedAlbumId = -1L

    private fun initAction() {
        binding.imvBack.setClickAction {
            CompatUtils.showInterAd(interAd, this, "image_back_inter_camera") {
                moveToCamera()
            }
        }
    }

    private fun initView() = binding.run {
        rcvGallery.setupAdapter(mAdapterImage, GridLayoutManager(context, SPAN_COUNT_3))

        btnSelectAlbum.setClickAction {
            // The callback updates the remembered id, the button label and the query together, so
            // all three match the chosen album.
            GalleryAlbumBottomSheet(selectedAlbumId) { selectedAlbum ->
                selectedAlbumId = selectedAlbum.id
                btnSelectAlbum.text = selectedAlbum.name
                // Album id -1 stands for all images
                if (selectedAlbum.id == -1L) {
                    viewModel.recallAllImage()
                } else {
                    // Other albums are loaded by name, not by id.
                    viewModel.getListWithBucket(selectedAlbum.name)
                }
            }.show(childFragmentManager, "GalleryAlbumBottomSheet")
        }

    }

    private fun scrollRecyclerToTop(binding: GalleryPhotoFragmentBinding) {
        binding.rcvGallery.scrollToPosition(0)
    }

    private fun observer() {
        launchAndRepeatStarted({
            viewModel.uiState.collect { uiState ->
                updateView(uiState)
            }
        })
    }

    private fun moveToCamera() {
        val langFrom = viewModel.languageFrom.code
        val langTo = viewModel.languageTo.code
        // Logs the same event as nextScreen, but with status "fail", because the user left without
        // picking an image.
        AdEventLogger.logEvent(
            "ft_translate_ocr", bundleOf(
                "action_type" to "action",
                "action_name" to "image_input",
                "feature_target" to "yes",
                "status" to "fail",
                "input_language" to langFrom,
                "output_language" to langTo
            )
        )
        navigateTo(
            R.id.action_back_previewCamera,
            bundleOf(),
            R.id.galleryPhotoFm,
            true,
            BaseFragment.NavAnim.None
        )
    }

    private fun nextScreen(it: ImageModel) {
        val langFrom = viewModel.languageFrom.code
        val langTo = viewModel.languageTo.code
        AdEventLogger.logEvent(
            "ft_translate_ocr", bundleOf(
                "action_type" to "action",
                "action_name" to "image_input",
                "feature_target" to "yes",
                "status" to "success",
                "input_language" to langFrom,
                "output_language" to langTo
            )
        )
        // Passes the picked image's o field as a string, plus a flag that marks the image as
        // coming from the gallery.
        navigateTo(
            R.id.action_galleryPhotoFm_to_captureImageFragment,
            bundleOf(
                "ACTION_CAMERA" to it.o.toString(),
                "ACTION_CHECK_GALLERY" to true
            ),
            R.id.galleryPhotoFm,
            true,
            BaseFragment.NavAnim.Left
        )
    }

    fun updateView(
        uiState: GalleryUiState,
    ) = binding.run {
        // The label is set only while it is empty, so it falls back to "all photo" on the first
        // state and later states keep the album name the user chose.
        if (this.btnSelectAlbum.text.isEmpty()) this.btnSelectAlbum.text = context?.getString(R.string.all_photo)
        if (uiState.listImage.isEmpty()) {
            // An empty result clears the shown list and reveals the placeholder. Visibility is
            // set only when it would change.
            mAdapterImage.differ.submitList(uiState.listImage)
            val to =
                if (noImage.isVisible == false) View.VISIBLE else noImage.visibility
            if (noImage.visibility != to) noImage.visibility = to
        } else {
            // Scrolls to the top only after the differ has applied the new list, so a switched
            // album opens at its first image. The empty branch does not scroll.
            mAdapterImage.differ.submitList(uiState.listImage) { scrollRecyclerToTop(this) }
            val to = View.GONE
            if (noImage.visibility != to) noImage.visibility = to
        }
    }

    override fun onBackPressed() {
        // Going back reuses the back button's click, so it shows the same ad and logs the same
        // event before navigating.
        binding.imvBack.performClick()
    }

    override fun onDestroyView() {
        // Releases the ad manager before the base class tears down the view.
        interAd.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
        initView()
        observer()
    }
}
