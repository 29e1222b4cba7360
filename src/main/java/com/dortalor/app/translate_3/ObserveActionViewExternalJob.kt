/*
 * Suspends while collecting the view model's actionViewExternalEnable flow into an
 * ActivityFlowCollector bound to the activity.
 */
package com.dortalor.app.translate_3

import com.dortalor.android.datasourceadapter.component.ActivityFlowCollector

internal class ObserveActionViewExternalJob(private val activity: MainActivity) {
    suspend fun run() {
        activity.viewModel.actionViewExternalEnable.collect(ActivityFlowCollector(activity, 1))
    }
}
