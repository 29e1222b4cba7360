/*
 * Converts column values to and from JSON text with the injected Moshi. It covers lists of
 * phonetics, meanings, antonyms, synonyms and conversation entries, plus a single language entity.
 * Because the class is marked provided, Room uses the instance handed to addTypeConverter rather
 * than creating its own. Each writer has a matching reader, and both must resolve the same type so
 * stored text round-trips. Every call builds its adapter afresh.
 */
package com.dortalor.app.translate_3.data.local.database

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dortalor.app.translate_3.data.local.entities.AntonymsEntity
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity
import com.dortalor.app.translate_3.data.local.entities.LanguageEntity
import com.dortalor.app.translate_3.data.local.entities.MeaningsEntity
import com.dortalor.app.translate_3.data.local.entities.PhoneticsEntity
import com.dortalor.app.translate_3.data.local.entities.SynonymsEntity

@ProvidedTypeConverter
class RoomTypeConverters(private val moshi : Moshi) {
    @TypeConverter
    fun jsonToPhoneticsEntity(value: String?): List<PhoneticsEntity>? {
        // The parameterized List<PhoneticsEntity> type keeps the element type; asking for a raw
        // List would decode elements as maps.
        val listType = Types.newParameterizedType(List::class.java, PhoneticsEntity::class.java)
        val adapter: JsonAdapter<List<PhoneticsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        // A null column stays null without parsing. Malformed JSON makes fromJson throw, and that
        // exception surfaces from the Room read.
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun phoneticsEntityToJson(value: List<PhoneticsEntity>?): String {
        val listType = Types.newParameterizedType(List::class.java, PhoneticsEntity::class.java)
        val adapter: JsonAdapter<List<PhoneticsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        // Moshi's list adapter writes a null list as the text null, which jsonToPhoneticsEntity
        // turns back into null.
        return adapter.toJson(value)
    }

    @TypeConverter
    fun jsonToMeaningsEntity(value: String?): List<MeaningsEntity>? {
        val listType = Types.newParameterizedType(List::class.java, MeaningsEntity::class.java)
        // Reader for the text written by meaningsToJson; both use the same List<MeaningsEntity>
        // type.
        val adapter: JsonAdapter<List<MeaningsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun meaningsToJson(meanings: List<MeaningsEntity>?): String {
        val listType = Types.newParameterizedType(List::class.java, MeaningsEntity::class.java)
        val adapter: JsonAdapter<List<MeaningsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        // Serializes the whole meanings list into one string for a single column.
        return adapter.toJson(meanings)
    }

    @TypeConverter
    fun languageModelToJson(languageModel: LanguageEntity?): String {
        // A single object needs no parameterized type, so the class alone selects the adapter.
        val adapter = moshi.adapter(LanguageEntity::class.java)
        return adapter.toJson(languageModel)
    }

    @TypeConverter
    fun jsonToLanguageModel(languageModelJson: String?): LanguageEntity? {
        val adapter = moshi.adapter(LanguageEntity::class.java)
        // A null column yields null, and any other text is parsed into one LanguageEntity.
        return languageModelJson?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun jsonToAntonymsEntity(value: String?): List<AntonymsEntity>? {
        // Pairs with antonymsEntityToJson below; both resolve List<AntonymsEntity>.
        val listType = Types.newParameterizedType(List::class.java, AntonymsEntity::class.java)
        val adapter: JsonAdapter<List<AntonymsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        return value?.let { adapter.fromJson(it) }
    }


    @TypeConverter
    fun synonymsEntityToJson(synonyms: List<SynonymsEntity>?): String {
        // Writes synonyms in the format that jsonToSynonymsEntity reads back.
        val listType = Types.newParameterizedType(List::class.java, SynonymsEntity::class.java)
        val adapter: JsonAdapter<List<SynonymsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        return adapter.toJson(synonyms)
    }

    @TypeConverter
    fun jsonToSynonymsEntity(value: String?): List<SynonymsEntity>? {
        val listType = Types.newParameterizedType(List::class.java, SynonymsEntity::class.java)
        val adapter: JsonAdapter<List<SynonymsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        // A null column stays null; otherwise the text is decoded into synonym entries.
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun antonymsEntityToJson(antonyms: List<AntonymsEntity>?): String {
        val listType = Types.newParameterizedType(List::class.java, AntonymsEntity::class.java)
        val adapter: JsonAdapter<List<AntonymsEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        // Output is read back by jsonToAntonymsEntity above.
        return adapter.toJson(antonyms)
    }

    @TypeConverter
    fun conversationToJson(conversations: List<ConversationEntity>?): String {
        // MutableList::class.java is the same java.util.List class at runtime, so this writer and
        // jsonToConversationEntity resolve the same adapter.
        val listType =
            Types.newParameterizedType(MutableList::class.java, ConversationEntity::class.java)
        val adapter: JsonAdapter<List<ConversationEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        return adapter.toJson(conversations)
    }

    @TypeConverter
    fun jsonToConversationEntity(value: String?): List<ConversationEntity>? {
        val listType =
            Types.newParameterizedType(List::class.java, ConversationEntity::class.java)
        val adapter: JsonAdapter<List<ConversationEntity>> = moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
        // Decodes the stored conversation text back into entries, and a null column gives null.
        return value?.let { adapter.fromJson(it) }
    }
}
