package com.dortalor.android.datasourceadapter.image

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow

/**
 * Text found in a bitmap (TextTransferImageProviderImpl): on the device by the recognizer for the
 * language, or by the Firebase cloud recognizer.
 */
interface TextTransferImageProviderRepository {
    fun observeIdentifyTextBitmap(languageCode: String, bitmap: Bitmap): Flow<Any?>

    fun observeIdentifyTextCloudFirebaseBitmap(bitmap: Bitmap): Flow<Any?>
}
