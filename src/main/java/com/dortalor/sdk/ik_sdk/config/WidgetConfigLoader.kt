/*
 * Parses the "prod_data_widget" JSON string into IKSdkProdWidgetDto and logs whether its data is
 * non-empty. It then saves the DTO through SaveWidgetConfig on the IO dispatcher. A missing key
 * makes getString throw, and any thrown error is returned inside the Result.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.db.SaveWidgetConfig
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WidgetConfigLoader(private val configJson: JSONObject?) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val widget = SDKDataHolder.getObject(configJson?.getString("prod_data_widget"), IKSdkProdWidgetDto::class.java)
            RemoteConfigManager.trackRemoteData("getDefaultXml") { widgetLogMessage(widget) }
            val prod = widget?.data
            // Saves only when data is non-empty and RemoteConfigManager.adConfig already has a
            // value. Otherwise nothing is written, and the Result is still a success.
            if (!prod.isNullOrEmpty() && widget != null && RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) { SaveWidgetConfig(widget)(this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun widgetLogMessage(widget: IKSdkProdWidgetDto?): String {
            return "configWidget=${ConditionChecker.fillStatus(!widget?.data.isNullOrEmpty())}"
        }
    }


}
