/*
 * Returns the DAO's Hp5 config, or null when the DAO is missing or the read throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun loadConfigHp5() = runCatching {
    AdRepository.getDao()?.getConfigHp5()
}.getOrNull()
