/*
 * Loads user billing rows; a missing DAO or thrown error gives an empty list.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope as y

internal suspend fun LoadAllUserBilling(scope: y): List<*> {
    return runCatching { AdRepository.getDao()?.getAllUserBilling() }.getOrNull() ?: emptyList<Any?>()
}
