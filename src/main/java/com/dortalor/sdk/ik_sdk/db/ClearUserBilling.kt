/*
 * Calls the DAO's user billing delete; thrown errors end up in the returned Result.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope as y

internal suspend fun ClearUserBilling(scope: y): Result<Unit?> {
    return runCatching { AdRepository.getDao()?.deleteAllUserBilling() }
}
