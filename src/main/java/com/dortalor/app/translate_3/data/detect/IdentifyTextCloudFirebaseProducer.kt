/*
 * Runs the Firebase Vision text recognizer on a bitmap and sends a flat list of every recognized
 * element through the producer channel, or an empty list on failure, then closes the channel when
 * the task completes; awaitClose keeps the producer suspended until then.
 */
package com.dortalor.app.translate_3.data.detect

import android.graphics.Bitmap
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.identifyTextCloudFirebaseProducer(
    bitmap: Bitmap,
    textTransferImageProviderImpl: TextTransferImageProviderImpl
) {
    val image = FirebaseVisionImage.fromBitmap(bitmap)
    val detector = textTransferImageProviderImpl.firebaseVisionTextRecognizer
    detector.processImage(image)
        .addOnSuccessListener {
            val elements: MutableList<FirebaseVisionText.Element> = arrayListOf()
            // Flattens blocks, then lines, then elements in their reported order; two blocks of
            // three lines with two elements each give 12 elements.
            for (block in it.textBlocks) {
                for (line in block.lines) {
                    for (element in line.elements) {
                        elements.add(element)
                    }
                }
            }
            safeOffer(elements)
        }
        .addOnFailureListener {
            // Task failed with an exception
            safeOffer(emptyList<FirebaseVisionText.Element>())
        }.addOnCompleteListener {
            safeClose()
        }
    awaitClose { close() }
}
