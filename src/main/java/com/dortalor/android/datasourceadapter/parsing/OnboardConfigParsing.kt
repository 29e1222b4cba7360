package com.dortalor.android.datasourceadapter.parsing

import com.dortalor.android.datasourceadapter.onboarding3.OnboardConfigFactory
import com.dortalor.app.translate_3.presentation.onboarding.remote_config.OnboardConfigInfo
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads the remote "config_show_onboard" JSON, such as {"enableInfo":[true,false,true]}: which
 * onboarding pages are shown. A blank or unreadable value gives the default, all pages on.
 */
fun String.parseOnboardConfig(): OnboardConfigInfo {
    if (isBlank()) return OnboardConfigFactory.createDefault()
    return try {
        Gson().fromJson(this, OnboardConfigInfo::class.java)?.takeIf { it.enableInfo != null }
            ?: OnboardConfigFactory.createDefault()
    } catch (e: JsonParseException) {
        OnboardConfigFactory.createDefault()
    }
}

fun String.toOnboardConfigInfo(): OnboardConfigInfo = parseOnboardConfig()
