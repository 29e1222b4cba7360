/*
 * Returns the DAO's NCL config, or null when the DAO is missing or the read throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun loadConfigNCL() = runCatching {
    AdRepository.getDao()?.getConfigNCL()
}.getOrNull()
