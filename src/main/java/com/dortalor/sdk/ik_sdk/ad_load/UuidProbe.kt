package com.dortalor.sdk.ik_sdk.ad_load

import java.util.UUID

/**
 * Returns nothing, and any Throwable from UUID generation is swallowed.
 */
internal suspend fun probeUuid() {
    try {
        // The generated value is discarded.
        UUID.randomUUID().toString()
    } catch (error: Throwable) {
    }
}
