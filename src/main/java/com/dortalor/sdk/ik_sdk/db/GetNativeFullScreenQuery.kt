/*
 * Returns the DAO's native full-screen SDK data, or null when the DAO is missing or the query
 * throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal class GetNativeFullScreenQuery { suspend operator fun invoke() =
    runCatching { AdRepository.getDao()?.getSDKNativeFullScreen() }.getOrNull() }
