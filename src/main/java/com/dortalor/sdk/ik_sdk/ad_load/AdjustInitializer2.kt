/*
 * Builds an AdjustConfig from SdkConfig's trimmed token and environment, adds the Facebook app id
 * if the resource can be read, and starts Adjust. Before start it sets the Firebase user_campaign
 * property from the network that an earlier attribution saved in DataPrefs. After start, each
 * attribution change works out the property again from the new network and saves that network for
 * the next launch. Both paths share AdjustState.campaignFlag and assign it only while it is false,
 * so neither path clears it once it is true.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.translater.language.translator.voice.photo.R

class AdjustInitializer2(
    val context: Context
) {
    suspend fun run() {
        val adjustConfig = AdjustConfig(
            context,
            SdkConfig.token.trim(),
            SdkConfig.environment
        )
        try {
            adjustConfig.setFbAppId(context.getString(R.string.facebook_application_id))
        } catch (e: Throwable) {
        }
        AdLogger.log(3, "", "AdjustConfig", true) { describeTokenAndEnvironment() }
        AdLogger.log("IKSdk") { describeTokenAndEnvironmentLog() }
        // A missing prefs object or key gives an empty string. The value is lowercased, as the
        // attribution path also does before matching.
        val network =
            (DataPrefs.prefs?.getString("adjust_network", "") ?: "").lowercase()
        if (!AdjustState.campaignFlag) {
            val isBigo =
                network in CampaignNetworks.bigoNetworkNames
            // With enableMetaFlow off, the flag stays false and the property below becomes none.
            if (SdkConfig.enableMetaFlow) AdjustState.campaignFlag = isBigo
        }
        FirebaseAnalytics.getInstance(context).setUserProperty(
            "user_campaign", when {
                !AdjustState.campaignFlag -> "none"
                network in CampaignNetworks.bigoOnlyNames -> "bigo"
                else -> "meta"
            }
        )
        // The listener has to be set on the config before initSdk, which receives that config.
        adjustConfig.setOnAttributionChangedListener { attribution ->
            onAttributionChanged(context, attribution)
        }
        Adjust.initSdk(adjustConfig)
    }

    companion object {
        fun describeTokenAndEnvironment(): String {
            return "token = ${SdkConfig.token.trim()}, " +
                    "environment = ${SdkConfig.environment}"
        }

        fun describeAttribution(attribution: AdjustAttribution?): String {
            return "OnAttributionChangedListener = $attribution"
        }

        // Updates the campaign user property, stores the network and keeps the first tracker name.
        fun onAttributionChanged(context: Context, attribution: AdjustAttribution?) {
            if (!AdjustState.campaignFlag) {
                val isBigo =
                    CampaignNetworks.bigoNetworkNames.contains(attribution?.network?.lowercase())
                if (SdkConfig.enableMetaFlow) AdjustState.campaignFlag = isBigo
            }
            val analytics = FirebaseAnalytics.getInstance(context)
            val campaign = if (AdjustState.campaignFlag) {
                if (CampaignNetworks.bigoOnlyNames.contains(attribution?.network?.lowercase())) "bigo" else "meta"
            } else {
                "none"
            }
            analytics.setUserProperty("user_campaign", campaign)
            val network = attribution?.network?.lowercase() ?: ""
            // A null network is stored as an empty string and overwrites the earlier saved value.
            // apply writes asynchronously.
            DataPrefs.prefs?.edit()?.putString("adjust_network", network)?.apply()
            // Only the first non-blank tracker name is kept. A null trackerName leaves the name
            // blank, so a later attribution can still fill it.
            if (AdjustState.trackerName.isBlank()) {
                AdjustState.trackerName = attribution?.trackerName ?: ""
            }
            AdLogger.log("AdjustConfig") { describeAttribution(attribution) }
        }

        fun describeTokenAndEnvironmentLog(): String {
            return "token = ${SdkConfig.token.trim()}, " +
                    "environment = ${SdkConfig.environment}"
        }
    }
}
