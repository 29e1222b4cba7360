@file:JvmName("TextFromBitmapFlows")

package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import android.graphics.Rect
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.ocr.TextBlock
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.mlkit.vision.text.Text
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The flows of the OCR use cases: the bitmap goes to the recognizer of TextTransferImageProviderImpl
 * and its blocks come out as they are, as one text, or keyed by their box on the bitmap.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun textBlocksOfBitmap(
    repository: TextTransferImageProviderRepository,
    languageCode: String,
    bitmap: Bitmap,
    ioDispatcher: CoroutineDispatcher
): Flow<List<Text.TextBlock>> = flowOf(bitmap)
    .flatMapLatest { repository.observeIdentifyTextBitmap(languageCode, it) }
    .map { blocks -> (blocks as List<*>).filterIsInstance<Text.TextBlock>() }
    .flowOn(ioDispatcher)

@OptIn(ExperimentalCoroutinesApi::class)
fun cloudTextElementsOfBitmap(
    repository: TextTransferImageProviderRepository,
    bitmap: Bitmap,
    ioDispatcher: CoroutineDispatcher
): Flow<List<FirebaseVisionText.Element>> = flowOf(bitmap)
    .flatMapLatest { repository.observeIdentifyTextCloudFirebaseBitmap(it) }
    .map { elements -> (elements as List<*>).filterIsInstance<FirebaseVisionText.Element>() }
    .flowOn(ioDispatcher)

/** The blocks found, as the floating translator keeps them: their text, corners and box. */
fun ocrTextBlocksOfBitmap(
    repository: TextTransferImageProviderRepository,
    languageCode: String,
    bitmap: Bitmap,
    ioDispatcher: CoroutineDispatcher
): Flow<List<TextBlock>> = textBlocksOfBitmap(repository, languageCode, bitmap, ioDispatcher)
    .map { blocks -> blocks.map { TextBlock(text = it.text, cornerPoints = it.cornerPoints, boundingBox = it.boundingBox) } }

fun cloudOcrTextBlocksOfBitmap(
    repository: TextTransferImageProviderRepository,
    bitmap: Bitmap,
    ioDispatcher: CoroutineDispatcher
): Flow<List<TextBlock>> = cloudTextElementsOfBitmap(repository, bitmap, ioDispatcher)
    .map { elements -> elements.map { TextBlock(it.text, it.confidence, it.cornerPoints, it.boundingBox, it.recognizedLanguages) } }

/** The text found, one block a line; null when the recognizer failed or found nothing. */
fun textOfBitmap(
    repository: TextTransferImageProviderRepository,
    languageCode: String,
    bitmap: Bitmap,
    ioDispatcher: CoroutineDispatcher
): Flow<String?> = textBlocksOfBitmap(repository, languageCode, bitmap, ioDispatcher)
    .map { blocks -> blocks.takeIf { it.isNotEmpty() }?.joinToString("\n") { it.text } }

fun cloudTextOfBitmap(
    repository: TextTransferImageProviderRepository,
    bitmap: Bitmap,
    ioDispatcher: CoroutineDispatcher
): Flow<String?> = cloudTextElementsOfBitmap(repository, bitmap, ioDispatcher)
    .map { elements -> elements.takeIf { it.isNotEmpty() }?.joinToString(" ") { it.text } }

/** The blocks found in a bitmap, and the same blocks keyed by their box on it, as the capture screen draws them. */
class BitmapTextBlocks<B>(val textBlock: List<B>, val originalRectBlock: Map<Rect, B>)

operator fun GetTextFromBitmapUseCase.invoke(bitmap: Bitmap, sourceLang: String): Flow<BitmapTextBlocks<Text.TextBlock>> =
    textBlocksOfBitmap(textTransferImageProviderRepository, sourceLang, bitmap, ioDispatcher).map { blocks ->
        BitmapTextBlocks(blocks, blocks.filter { it.boundingBox != null }.associateBy { it.boundingBox!! })
    }

/** The cloud recognizer's words, each as a block of one line, keyed by its box. */
fun GetTextFromCloudFirebaseBitmapUseCase.textBlocks(bitmap: Bitmap): Flow<BitmapTextBlocks<FirebaseVisionText.TextBlock>> =
    cloudTextElementsOfBitmap(textTransferImageProviderRepository, bitmap, ioDispatcher).map { elements ->
        val blocks = elements.map { element ->
            val line = FirebaseVisionText.Line(
                element.text, element.boundingBox, element.cornerPoints, element.recognizedLanguages, element.confidence, listOf(element)
            )
            FirebaseVisionText.TextBlock(
                element.text, element.boundingBox, element.cornerPoints, element.recognizedLanguages, element.confidence, listOf(line)
            )
        }
        BitmapTextBlocks(blocks, blocks.filter { it.boundingBox != null }.associateBy { it.boundingBox!! })
    }

/** Writes the bitmap as image_translator.jpg in the external cache (each call replaces the last) and gives that name. */
fun cacheBitmapFlow(fileProvider: RenderState, bitmap: Bitmap, ioDispatcher: CoroutineDispatcher): Flow<String> = flow {
    val externalCacheDir = (fileProvider as FileProviderImpl).context.externalCacheDir
        ?: throw Exception("external cache not found")
    val imageFile = File(externalCacheDir, "image_translator.jpg")
    // Write failures are reported and rethrown, so no file name is given for them.
    runCatching { FileOutputStream(imageFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) } }
        .onFailure { Timber.e(it) }.getOrThrow()
    emit("image_translator.jpg")
}.flowOn(ioDispatcher)
