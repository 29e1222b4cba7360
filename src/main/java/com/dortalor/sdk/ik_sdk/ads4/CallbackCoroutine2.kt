/*
 * Runs the given action's execute from a suspending context.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction

suspend fun runCallbackAction(action: BaseAction) {
    action.execute()
}
