package com.dortalor.android.datasourceadapter.gallery;

import com.dortalor.app.translate_3.domain.model.AlbumModel;
import com.elnetec.imagepicker.images.ImageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The albums and the images shown in the gallery; isLoadAllImage tells that the images are those
 * of every album.
 */
public final class GalleryUiState {
    public final List<AlbumModel> listAlbum;
    public final List<ImageModel> listImage;
    public final boolean isLoadAllImage;

    public GalleryUiState(List<AlbumModel> listAlbum, List<ImageModel> listImage, boolean isLoadAllImage) {
        this.listAlbum = listAlbum;
        this.listImage = listImage;
        this.isLoadAllImage = isLoadAllImage;
    }

    // Copies the state with a new image list; bit 4 of the mask keeps the current load flag, otherwise it is set.
    public static GalleryUiState copy(GalleryUiState state, ArrayList<ImageModel> listImage, int mask) {
        List<AlbumModel> listAlbum = state.listAlbum;
        boolean isLoadAllImage = (mask & 4) != 0 ? state.isLoadAllImage : true;
        return new GalleryUiState(listAlbum, listImage, isLoadAllImage);
    }

    @Override
    public final String toString() {
        return "GalleryUiState(listAlbum=" + this.listAlbum + ", listImage=" + this.listImage + ", isLoadAllImage=" + this.isLoadAllImage + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal states hash equally.
        int result = this.listAlbum.hashCode();
        result = result * 31 + this.listImage.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoadAllImage);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GalleryUiState)) return false;
        GalleryUiState that = (GalleryUiState) other;
        if (!Objects.equals(this.listAlbum, that.listAlbum)) return false;
        if (!Objects.equals(this.listImage, that.listImage)) return false;
        return this.isLoadAllImage == that.isLoadAllImage;
    }
}
