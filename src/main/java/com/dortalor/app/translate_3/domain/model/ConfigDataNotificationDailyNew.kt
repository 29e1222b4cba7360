/*
 * Holds an enable flag, a list of day strings and the ints time, number and apart, and writes them
 * to a Parcel in declaration order for CREATOR to rebuild.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class ConfigDataNotificationDailyNew(
    val enable: Boolean,
    val day: List<String>,
    val time: Int,
    val number: Int,
    val apart: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (enable) 1 else 0)
        dest.writeStringList(day)
        dest.writeInt(time)
        dest.writeInt(number)
        dest.writeInt(apart)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigDataNotificationDailyNew> = ModelParcelCreator(13)
    }
}
