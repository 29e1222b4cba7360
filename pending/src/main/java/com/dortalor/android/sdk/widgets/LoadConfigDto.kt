/*
 * Looks up the widget config for the core's screen name, returning null when no repository
 * instance exists.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

private suspend fun loadConfigDto(widgetCore: IKWidgetAdViewCore): IKSdkProdWidgetDetailDto? {
    val adDto = AdRepository.getInstance()
    if (adDto == null) return null
    return adDto.loadWidgetConfig(widgetCore.screenName)
}
