package com.dortalor.sdk.ik_sdk.startup

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLogs
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts the SDK with the app's process, before Application.onCreate: gives it the application
 * context, opens its preference files, follows the app for resume ads, loads the user's owned
 * products and fetches the remote config.
 */
class SdkInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val appContext = context?.applicationContext ?: return false
        AdsManager.appContext = appContext
        (appContext as? Application)?.let(ResumeAdManager::register)
        DataPrefs.instance.init(appContext)
        BillingPrefs.instance.init(appContext)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch { LocalDataLoadStarter(appContext).run() }
        // Fetches the remote config; its listeners (the app's among them) hear when it is done.
        scope.launch { RemoteConfigLogs.eventLogger.notifyListeners() }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
