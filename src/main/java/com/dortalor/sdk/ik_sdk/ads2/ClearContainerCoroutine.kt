/*
 * Removes every view from the session's ad container without requesting a layout, and does nothing
 * when the container is null.
 */
package com.dortalor.sdk.ik_sdk.ads2

internal suspend fun clearContainer(owner: AdSession) {
    owner.container?.removeAllViewsInLayout()
}
