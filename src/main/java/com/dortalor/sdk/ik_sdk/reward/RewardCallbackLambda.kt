/*
 * Calling this object as a function runs the wrapped action's execute method.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.BaseAction

class RewardCallbackLambda(
    private val listener: BaseAction
) {
    operator fun invoke() {
        this.listener.execute()
    }
}
