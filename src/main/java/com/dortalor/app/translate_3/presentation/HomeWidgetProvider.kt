package com.dortalor.app.translate_3.presentation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.dortalor.android.datasourceadapter.widget.InjectableWidgetProvider
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home-screen widget that the settings screen pins: a translate box that opens the app.
 */
@AndroidEntryPoint
class HomeWidgetProvider : InjectableWidgetProvider() {
    @JvmField
    @Inject
    var sharedPreferences: SharePreferenceProvider? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.widget_home)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        }
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }
}
