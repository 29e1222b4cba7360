/*
 * Fetches the "exit_app_widget" detail from the holder's current repository, or returns null when
 * the repository state holds none.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class ExitWidgetLoader(private val widget: AdHolder) {
    suspend fun load(): IKSdkProdWidgetDetailDto? {
        val repository = widget.repositoryState.value
        return repository?.getProdWidgetDetail("exit_app_widget")
    }
}
