package com.dortalor.sdk.ik_sdk.startup

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager

/**
 * Starts the SDK with the app's process, before Application.onCreate: [SdkInitializer] takes the
 * application context, opens the preference files and starts the SDK's jobs; the provider also
 * follows the app for resume ads and starts the remote config.
 */
class SdkInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val appContext = context?.applicationContext ?: return false
        SdkInitializer.init(appContext)
        (appContext as? Application)?.let(ResumeAdManager::register)
        // Loads the bundled config defaults into the SDK's database, then fetches the remote
        // config; its listeners (the app's among them) hear when it is done.
        ContextSetupTask(appContext).run()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
