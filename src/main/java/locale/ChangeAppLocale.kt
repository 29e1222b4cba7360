package locale

import android.app.Activity
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import java.util.Locale

/**
 * Makes locale the app language; true when it changed, so the caller reloads its screens.
 */
fun changeAppLocale(activity: Activity, locale: Locale): Boolean = LocaleUtil.setAppLanguage(activity, locale)
