package com.dortalor.android.datasourceadapter.locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * The app's own language: stored as language and country in the "language_setting" preferences;
 * while nothing is stored the app follows the system language. Contexts are wrapped so their
 * resources use the app language.
 */
object LocaleUtil {
    private const val PREFS = "language_setting"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_COUNTRY = "key_country"

    /** Set once by MultiLanguageInitializer at process start. */
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    fun isFollowSystemLanguage(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null) == null

    /** The system's first locale, whatever the app language is. */
    @JvmStatic
    fun getSystemLocale(): Locale = LocaleList.getDefault()[0] ?: Locale.getDefault()

    @JvmStatic
    fun getAppLocale(context: Context): Locale {
        val preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return getSystemLocale()
        return Locale(language, preferences.getString(KEY_COUNTRY, "") ?: "")
    }

    /** The locale this context's resources use now. */
    @JvmStatic
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /**
     * Stores the app language; returns whether it differs from the one in use, in which case
     * the caller recreates its screens.
     */
    @JvmStatic
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .apply()
        val changed = getLocale(context).language != locale.language || getLocale(context).country != locale.country
        if (changed) {
            updateResources(context, locale)
            application?.let { updateResources(it, locale) }
        }
        return changed
    }

    @JvmStatic
    fun wrap(context: Context?): Context? = context?.let { wrapContext(it) }

    @JvmStatic
    fun wrapContext(context: Context): Context {
        if (isFollowSystemLanguage(context)) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList(getAppLocale(context)))
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocales(LocaleList(locale))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Whether [permission] is granted to the app of [fragment]. */
    @JvmStatic
    fun checkSelfPermission(fragment: Fragment, permission: String): Int =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission)

    /**
     * Asks for [permission] and runs [onGranted] once the user grants it. The request is
     * registered for this one answer, so it may be made at any point of the screen's life.
     */
    @JvmStatic
    fun requestPermissionLifecycleOnResult(fragment: Fragment, permission: String, onGranted: () -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "permission_$permission", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted()
        }
        launcher.launch(permission)
    }
}
