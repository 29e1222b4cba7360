/*
 * Returns the DAO's open SDK data, or null when the DAO is missing or the query throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal class GetSdkOpenQuery { suspend operator fun invoke() =
    runCatching { AdRepository.getDao()?.getSDKOpen() }.getOrNull() }
