/*
 * Calling this object as a function runs the wrapped action's cancel method.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.BaseAction

class RewardDismissLambda(
    private val listener: BaseAction
) {
    operator fun invoke() {
        this.listener.cancel()
    }
}
