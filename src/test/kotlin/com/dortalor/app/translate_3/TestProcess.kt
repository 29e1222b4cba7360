package com.dortalor.app.translate_3

import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric

/** ML Kit keeps one context per process, and Robolectric starts no manifest provider: start ML Kit's once, as the device does. */
fun startMlKitOnce() {
    runCatching { MlKitContext.getInstance() }.onFailure {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.translater.language.translator.voice.photo.mlkitinitprovider")
    }
}

/** The app's database is one per process: close it and let the next test open its own. */
fun closeAppDatabase(database: com.dortalor.app.translate_3.data.local.database.AppDatabase?) {
    database?.close()
    com.dortalor.app.translate_3.data.local.database.AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}
