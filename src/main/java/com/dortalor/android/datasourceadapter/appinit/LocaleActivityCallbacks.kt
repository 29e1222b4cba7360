package com.dortalor.android.datasourceadapter.appinit

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import com.dortalor.android.datasourceadapter.locale.LocaleUtil

/**
 * Gives every new activity the app language (unless the app follows the system language), so a
 * screen opened after a language change shows the new one.
 */
class LocaleActivityCallbacks : Application.ActivityLifecycleCallbacks {
    @Suppress("DEPRECATION")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (LocaleUtil.isFollowSystemLanguage(activity)) return
        val resources = activity.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocales(LocaleList(LocaleUtil.getAppLocale(activity)))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
