package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.reward.RewardManager

fun interface StatusInvoker {

    suspend fun invoke() {
        // The check runs with forceCheck = false, and its untyped result goes straight to
        // callBack.
        val status = RewardManager.instance.canShowReward(forceCheck = false)
        callBack(status)
    }

    fun callBack(status: Any)

}
