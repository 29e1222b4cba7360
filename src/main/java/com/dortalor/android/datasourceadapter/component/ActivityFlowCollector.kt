package com.dortalor.android.datasourceadapter.component

import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.domain.model.iap.ReCheckIapStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values of MainActivity's observed flows to its handlers: type 0 the state of the
 * unlocked features, type 1 whether files from other apps may open here.
 */
class ActivityFlowCollector(private val activity: MainActivity, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> activity.handleStateUnlockFeature(value as ReCheckIapStatus)
            else -> activity.handleActionViewExternalEnable(value as Boolean)
        }
    }
}
