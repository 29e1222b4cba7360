/*
 * Sets up app-wide locale handling at startup through androidx.startup. It stores the Application
 * in LocaleUtil, seeds the default LocaleList from the current configuration and registers
 * per-activity locale callbacks. On Android 13 and later it also passes the chosen app locale to
 * LocaleManager, then queues a handler to run when the message queue is idle.
 */
package com.dortalor.app.translate_3.initializer

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import com.dortalor.android.datasourceadapter.appinit.LocaleActivityCallbacks
import com.dortalor.android.datasourceadapter.appinit.LocaleChangeIdleHandler
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import androidx.startup.Initializer

class MultiLanguageInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val application = context.applicationContext as Application
        // Runs the locale setup only once per process
        if (LocaleUtil.application == null) {
            LocaleUtil.application = application
            // Makes LocaleList.getDefault() match the configuration's locales before any activity
            // is created.
            LocaleList.setDefault(application.resources.configuration.locales)
            application.registerActivityLifecycleCallbacks(LocaleActivityCallbacks())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager = application.getSystemService(LocaleManager::class.java)
                if (localeManager != null) {
                    if (LocaleUtil.isFollowSystemLanguage(application)) {
                        // An empty list clears the per-app override, so the app follows the system
                        // language.
                        localeManager.setApplicationLocales(LocaleList.getEmptyLocaleList())
                    } else {
                        localeManager.setApplicationLocales(LocaleList(LocaleUtil.getAppLocale(application)))
                    }
                }
            }
            // This runs only when the current thread's message queue becomes idle, so it waits
            // until the startup messages already queued have been handled.
            Looper.myQueue().addIdleHandler(LocaleChangeIdleHandler(application))
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
