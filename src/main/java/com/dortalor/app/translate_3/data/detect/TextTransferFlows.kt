@file:JvmName("TextTransferFlows")

package com.dortalor.app.translate_3.data.detect

import android.graphics.Bitmap
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The flows TextTransferImageProviderImpl returns: each runs its producer when collected. */
fun identifyTextBitmapFlow(
    bitmap: Bitmap,
    languageCode: String?,
    textTransferImageProviderImpl: TextTransferImageProviderImpl
): Flow<Any?> = callbackFlow { identifyTextBitmapProducer(bitmap, languageCode, textTransferImageProviderImpl) }

fun identifyTextCloudFirebaseFlow(
    bitmap: Bitmap,
    textTransferImageProviderImpl: TextTransferImageProviderImpl
): Flow<Any?> = callbackFlow { identifyTextCloudFirebaseProducer(bitmap, textTransferImageProviderImpl) }

/** Sends without throwing once the collector has gone and the channel is closed. */
internal fun <E> SendChannel<E>.safeOffer(value: E): Boolean = trySend(value).isSuccess

internal fun SendChannel<*>.safeClose(): Boolean = close()
