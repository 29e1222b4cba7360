/*
 * Holds nine boolean flags named after screens and dialogs, and writes each one to a Parcel as an
 * int, 1 for true and 0 for false, in declaration order. The companion provides the static CREATOR
 * used to rebuild an instance.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class DataLayoutNewNative(
    val layout_language: Boolean,
    val layout_onboard: Boolean,
    val layout_poll: Boolean,
    val layout_select_language: Boolean,
    val layout_pharse: Boolean,
    val layout_dictionary: Boolean,
    val layout_coversation: Boolean,
    val layout_select_file: Boolean,
    val layout_dialog_exit: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds exactly nine ints in this order. Adding, removing or reordering a property
     * means changing this method and the reader together, or every later flag is read one slot
     * off.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (layout_language) 1 else 0)
        dest.writeInt(if (layout_onboard) 1 else 0)
        dest.writeInt(if (layout_poll) 1 else 0)
        dest.writeInt(if (layout_select_language) 1 else 0)
        dest.writeInt(if (layout_pharse) 1 else 0)
        dest.writeInt(if (layout_dictionary) 1 else 0)
        dest.writeInt(if (layout_coversation) 1 else 0)
        dest.writeInt(if (layout_select_file) 1 else 0)
        dest.writeInt(if (layout_dialog_exit) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLayoutNewNative> = ModelParcelCreator(14)
    }
}
