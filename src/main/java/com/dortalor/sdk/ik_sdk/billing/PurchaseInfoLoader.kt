/*
 * Loads the cached purchase records from a user preference into the shared cache's map, then reads
 * the stored version into the cache. Both preference reads run on the IO dispatcher, and the map
 * writes and version update happen while holding the cache's mutex.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.readUserStringPref
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

internal class PurchaseInfoLoader(private val repository: PurchaseCache) {
    suspend fun load() {
        val key = repository.buildDataKey()
        var data = withContext(Dispatchers.IO) {
            readUserStringPref(key, "")
        }
        // The separator is matched as literal text, and trailing empty pieces are dropped, so an
        // empty preference yields no entries.
        val purchases = data.split(Pattern.quote("#####").toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        repository.mutex.withLock {
            for (s in purchases) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        val parts = s.split(Pattern.quote(">>>>>").toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // The first field is the key, and absent fields become null, so "a>>>>>b"
                        // maps "a" to PurchaseInfo("b", null, null). A repeated key overwrites the
                        // earlier entry.
                        repository.purchases[parts[0]] =
                            PurchaseInfo(parts.getOrNull(1), parts.getOrNull(2), parts.getOrNull(3))
                    }
                } catch (ex: Throwable) {
                    // Malformed entries are skipped
                }
            }
            val vKey = repository.buildVersionKey()
            // This falls back to "0" when no version has been stored.
            repository.currentKey = withContext(Dispatchers.IO) {
                readUserStringPref(vKey, "0")
            }
        }
    }
}
