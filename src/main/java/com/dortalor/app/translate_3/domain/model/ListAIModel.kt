/*
 * Holds one page of ItemAIModel entries together with the paging counters, and flattens both into
 * an Android Parcel.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class ListAIModel(
    val item: List<ItemAIModel>,
    val totalItems: Int,
    val itemCount: Int,
    val itemsPerPage: Int,
    val totalPages: Int,
    val currentPage: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListAIModel> = ModelParcelCreator(23)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so a reader knows how many item records follow. Each item writes
        // itself inline with no separator, and an empty list writes only 0 before the counters.
        dest.writeInt(item.size)
        item.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(totalItems)
        dest.writeInt(itemCount)
        dest.writeInt(itemsPerPage)
        dest.writeInt(totalPages)
        dest.writeInt(currentPage)
    }
}
