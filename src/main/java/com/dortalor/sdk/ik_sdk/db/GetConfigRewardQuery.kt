/*
 * Returns the DAO's reward config, or null when the DAO is missing or the query throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal class GetConfigRewardQuery { suspend operator fun invoke() =
    runCatching { AdRepository.getDao()?.getConfigReward() }.getOrNull() }
