/*
 * Fetches the side lock's own application icon, or null when its package manager is null.
 */
package com.dortalor.sdk.ik_sdk.ad

import com.dortalor.android.sdk.activity.IkmASideLock

internal class AppIconLoader2(private val sideLock: IkmASideLock) {

    suspend operator fun invoke() =
        sideLock.packageManager?.getApplicationIcon(sideLock.packageName)
}
