/*
 * Holds process-wide SDK state: the service connection and listener that deliver log payloads, a
 * buffer for payloads sent before a listener exists, and ad config checks. init binds the service
 * and then runs the timed buffer reset, both on the IO dispatcher, so init suspends for about
 * seventy seconds.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import android.util.Log
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterface
import com.dortalor.sdk.ik_sdk.ipc.ConnectProxy
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

internal object SdkState {

    val adActivityNames: MutableList<Any> = ArrayList()
    var listener: ConnectInterface? = null
    val job = SupervisorJob()
    /**
     * With a SupervisorJob, one failed child does not cancel the others.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    var ready: Boolean = false

    /** Whether an interstitial is held for showing; cleared once a splash show ends. */
    var interstitialReady: Boolean = false
    /**
     * Stays true until DelayedCacheReset clears it ten seconds into init; after that, payloads
     * sent while no listener exists are dropped.
     */
    var buffering: Boolean = true
    val pendingData: MutableList<String> = ArrayList()

    val serviceConnection = LogServiceConnection()

    // Функция для установки значения bdm
    fun setBdmValue(value: String?) {
        // A null value becomes an empty level.
        AdConfigStore.level = value ?: ""

        AdLogger.log(Log.DEBUG, "_dn", "bdm", true) { "bdm value=$value" }
    }

    // Функция для отправки данных; без подключения данные буферизуются
    fun dispatchLog(payload: String) {
        // Any exception here, including one from the cast or notifyEvent, is swallowed and the
        // payload is lost.
        runCatching {
            val current = listener
            if (current != null) {
                (current as ConnectProxy).notifyEvent(payload)
            } else if (buffering) {
                pendingData.add(payload)
            }
        }
    }

    suspend fun init(context: Context) {
        withContext(Dispatchers.IO) {
            // 1. Привязка к сервису
            IdeployBindCoroutine(context).bind()
        }

        withContext(Dispatchers.IO) {
            // 2. Через 10 секунд отключить буферизацию, ещё через 60 очистить буфер
            DelayedCacheReset.run()
        }
    }

    suspend fun isEnabledFor(repository: AdRepository?, nclStr: String): Boolean {
        // Returns false when the repository is null or has no detail; otherwise it needs enable to
        // be true and a passing condition.
        val detail = repository?.getHp5Detail(nclStr) ?: return false
        if (detail.enable != true) return false
        return ConditionChecker.checkCondition(detail.condition)
    }

    suspend fun isNativeCtEnabled(repository: AdRepository?): Boolean {
        return repository?.getCustomNclDetail("ik_native_ct_it")?.enable == true
    }

    suspend fun isNativeCtOpEnabled(repository: AdRepository?): Boolean {
        return repository?.getCustomNclDetail("ik_native_ct_op")?.enable == true
    }
}
