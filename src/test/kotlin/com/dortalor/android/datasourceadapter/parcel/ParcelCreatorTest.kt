package com.dortalor.android.datasourceadapter.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import com.dortalor.app.translate_3.data.local.entities.AntonymsEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity
import com.dortalor.app.translate_3.data.local.entities.LanguageEntity
import com.dortalor.app.translate_3.data.local.entities.MeaningsEntity
import com.dortalor.app.translate_3.data.local.entities.PhoneticsEntity
import com.dortalor.app.translate_3.data.local.entities.SynonymsEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelCreatorTest {

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun historyEntriesComeBackEqualThroughTheirCreators() {
        val english = LanguageEntity("en", "en-US", "English", "us")
        val history = HistoryEntity(42L, english, LanguageEntity("vi", "vi-VN", "Vietnamese", "vn"), "hello", "xin chao")
        assertEquals(history, roundTrip(history, HistoryEntity.CREATOR))

        val dictionary = HistoryDictionaryEntity(
            "run",
            listOf(PhoneticsEntity("/r/", "run.mp3")),
            listOf(MeaningsEntity("verb", "move fast", "I run"), MeaningsEntity("noun", "a race", "a run")),
            listOf(SynonymsEntity("verb", "sprint")),
            listOf(AntonymsEntity("verb", "walk")),
            true,
        )
        assertEquals(dictionary, roundTrip(dictionary, HistoryDictionaryEntity.CREATOR))
    }

    @Test
    fun unlistedSelectorsBuildSynonymsAndLibraryCasesUseTheLibraryCreator() {
        val synonyms = SynonymsEntity("adj", "quick")
        @Suppress("UNCHECKED_CAST")
        val creator = ParcelCreator(99) as Parcelable.Creator<SynonymsEntity>
        assertEquals(synonyms, roundTrip(synonyms, creator))
        assertEquals(3, creator.newArray(3).size)

        val entry = SmtaMetadataEntry(2.5f, 4)
        assertEquals(entry, roundTrip(entry, ParcelCreator(0)))
    }
}
