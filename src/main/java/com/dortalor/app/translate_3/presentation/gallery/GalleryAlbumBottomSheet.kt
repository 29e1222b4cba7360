/*
 * Lists gallery albums in a bottom sheet and hands the tapped album back through the constructor
 * callback. In onViewCreated the RecyclerView gets the album adapter, state collection feeds each
 * emitted album list into it, and the peek height is set. Tapping an album runs the callback, then
 * dismisses the sheet.
 */
package com.dortalor.app.translate_3.presentation.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dortalor.android.datasourceadapter.recycler.setupRecyclerView
import com.dortalor.android.datasourceadapter.gallery.AlbumAdapter
import com.dortalor.app.translate_3.databinding.BottomSheetSelectAlbumBinding
import com.dortalor.app.translate_3.domain.model.AlbumModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/** One the system recreates (after a rotation) has no onClick, so a chosen album only closes it. */
@AndroidEntryPoint
class GalleryAlbumBottomSheet(val selectedAlbumId: Long = -1, private val onClick: (AlbumModel) -> Unit = {}) :
    Hilt_GalleryAlbumBottomSheet<BottomSheetSelectAlbumBinding>(BottomSheetSelectAlbumBinding::inflate) {

    // viewModels() scopes this view model to the sheet itself, so it is not shared with the
    // fragment that opened it.
    private val galleryViewModel: GalleryPhotoViewModel by viewModels()
    override val trackingClassName: String = "dialog_gallery_album"
    val albumAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AlbumAdapter {
            onClick(it)
            dismiss()
        }
    }

    private fun initObservers() {
        launchAndRepeatStarted({
            galleryViewModel.uiState.collect {
                albumAdapter.submitList(it.listAlbum)
            }
        })
    }

    private fun initView() {
        binding.rcvAlbum.setupRecyclerView(albumAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()

        // The behavior sits on the parent container of the inflated view; from() throws if that
        // parent's layout params carry no BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.dp_500)
    }


    companion object {
        private const val TAG = "GalleryAlbumBottomSheet"
    }

}
