/*
 * Describes an AI model entry: ids, icon references, a type, title and description, and free-chat
 * counts. Moshi builds it from JSON through the generated ItemAIModelJsonAdapter, and as a
 * Parcelable it writes its nine fields in a fixed order.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator
import com.dortalor.android.datasourceadapter.translatemodel.AiModelPresets
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ItemAIModel(
    val id: Int,
    val modelId: String,
    val icon: String,
    val iconUrl: String,
    val modelType: String,
    val freeChatNumber: Int,
    val title: String,
    val description: String,
    val usedFreeChatNumber: Int = 0
): Parcelable {
    // Named so that the static "Companion" field below does not clash with the companion instance.
    companion object Holder {
        @JvmField
        val Companion: AiModelPresets = AiModelPresets()

        @JvmField
        val CREATOR: Parcelable.Creator<ItemAIModel> =
            ModelParcelCreator<ItemAIModel>(21)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.modelId)
        dest.writeString(this.icon)
        dest.writeString(this.iconUrl)
        dest.writeString(this.modelType)
        dest.writeInt(this.freeChatNumber)
        dest.writeString(this.title)
        dest.writeString(this.description)
        // usedFreeChatNumber is written last, so a reader takes nine values in exactly this order.
        dest.writeInt(this.usedFreeChatNumber)
    }
}
