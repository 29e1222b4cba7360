/*
 * Adapts each value passing through a Kotlin Flow into what the downstream collector expects,
 * using one branch chosen by caseIndex, which is fixed when the collector is built. Branches 0 to
 * 3 turn entity lists into domain model lists and convert the language fields through
 * toLanguageModel. Branches 10, 12, 13, 17 and 18 unwrap a Result into a list. The other branches
 * either drop values (null, empty strings, empty Rects or zero numbers) or wrap them. Each branch
 * casts the value to the type it expects, so a value of any other type fails at the cast.
 */
package com.dortalor.android.datasourceadapter.flow

import com.dortalor.android.datasourceadapter.conversation.toConversationModel
import com.dortalor.android.datasourceadapter.language.toLanguageModel
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import android.graphics.Rect
import kotlinx.coroutines.flow.FlowCollector
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2

/**
 * Applies one of several map/filter steps, chosen by [caseIndex], to each value
 * before passing it on to [downstream].
 */
class FlowBranchCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any index with no branch of its own, such as 5 or -1, falls to the else branch, which
        // treats the value as a Number.
        when (caseIndex) {
            0 -> {
                val items = (value as List<DocumentEntity>).map { docEntity ->
                    val timeStamp = docEntity.timeStamp
                    val languageFrom = docEntity.languageFrom.toLanguageModel()
                    val languageTo = docEntity.languageTo.toLanguageModel()
                    // Unknown file types fall back to PDF
                    val fileType = try {
                        // valueOf needs the exact, case-sensitive constant name, so a value such
                        // as "pdf" also goes to the fallback.
                        TranslateFileType.valueOf(docEntity.fileType)
                    } catch (e: IllegalArgumentException) {
                        TranslateFileType.PDF
                    }
                    DocumentModel(
                        docEntity.path,
                        docEntity.fileName,
                        docEntity.fileSize,
                        fileType,
                        languageFrom,
                        languageTo,
                        timeStamp,
                        docEntity.isFavorite
                    )
                }
                // Emits one list for each list received, with the same order and size, so an empty
                // entity list is passed on as an empty model list.
                downstream.emit(items)
            }
            1 -> {
                val items = (value as List<FavoriteEntity>).map { item ->
                    val timeStamp = item.timeStamp
                    val languageFrom = item.languageFrom.toLanguageModel()
                    val languageTo = item.languageTo.toLanguageModel()
                    FavoriteModel(timeStamp, languageFrom, languageTo, item.text, item.translatedText)
                }
                downstream.emit(items)
            }
            2 -> {
                val items = (value as List<ConversationsEntity>).map { item ->
                    item.toConversationModel()
                }
                downstream.emit(items)
            }
            3 -> {
                val items = (value as List<HistoryEntity>).map { historyEntity ->
                    val timeStamp = historyEntity.timeStamp
                    val languageFrom = historyEntity.languageFrom.toLanguageModel()
                    val languageTo = historyEntity.languageTo.toLanguageModel()
                    // The second argument is always false here, whatever the entity holds.
                    HistoryModel(
                        timeStamp,
                        false,
                        languageFrom,
                        languageTo,
                        historyEntity.text,
                        historyEntity.translatedText
                    )
                }
                downstream.emit(items)
            }
            10 -> {
                // getOrNull gives null for a failure, and the cast keeps a null success value as
                // null. In both cases the empty list below is emitted instead, so downstream
                // always receives a list.
                val result = (value as Result<*>).getOrNull() as List<*>?
                downstream.emit(result ?: emptyList<Any>())
            }
            // Unlike branch 10, a null list is skipped rather than replaced, while an empty list
            // is still emitted.
            11 -> {
                (value as List<*>?)?.let { downstream.emit(it) }
            }
            12 -> {
                val result = (value as Result<*>).getOrNull() as List<*>?
                downstream.emit(result ?: emptyList<Any>())
            }
            13 -> {
                val result = (value as Result<*>).getOrNull() as List<*>?
                downstream.emit(result ?: emptyList<Any>())
            }
            14 -> {
                (value as List<*>?)?.let { downstream.emit(it) }
            }
            15 -> {
                (value as List<*>?)?.let { downstream.emit(it) }
            }
            16 -> {
                // Wraps every value, null included, so downstream receives Result.success(null)
                // rather than nothing.
                downstream.emit(Result.success(value))
            }
            17 -> {
                val result = (value as Result<*>).getOrNull() as List<*>?
                LoggerProvider2.AppLog.log("listHistoryFlow " + result?.size)
                downstream.emit(result ?: emptyList<Any>())
            }
            18 -> {
                val result = (value as Result<*>).getOrNull() as List<*>?
                LoggerProvider2.AppLog.log("favoriteFlow " + result?.size)
                downstream.emit(result ?: emptyList<Any>())
            }
            19 -> {
                (value as List<*>?)?.let { downstream.emit(it) }
            }
            20 -> {
                (value as List<*>?)?.let { downstream.emit(it) }
            }
            21 -> {
                // Only null is dropped. Every other value passes through unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            22 -> {
                // isNotEmpty checks only the length, so "" is dropped but " " is passed on.
                if ((value as String).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if ((value as String).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            24 -> {
                if ((value as String).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            25 -> {
                // Rect.isEmpty is true when left >= right or top >= bottom, so Rect(0, 0, 0, 10)
                // is dropped.
                if (!(value as Rect).isEmpty()) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if (!(value as Rect).isEmpty()) {
                    downstream.emit(value)
                }
            }
            else -> {
                // toLong truncates first, so 0.5 becomes 0 and is dropped, just like 0.
                if ((value as Number).toLong() != 0L) {
                    downstream.emit(value)
                }
            }
        }
    }
}
