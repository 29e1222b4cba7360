package com.dortalor.sdk.ik_sdk.ads3

internal class AdUnitLoaderContinuation(
    private val owner: AdRepository
) {

    var result: Any? = null

    // Resumes the suspended loadAdUnit call with the given result.
    fun invokeSuspend(result: Any?): Any {
        // Stored before loadAdUnit is re-entered with null arguments and this.
        this.result = result
        return owner.loadAdUnit(null, null, null, null, this)
    }
}
