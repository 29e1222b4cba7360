/*
 * Returns DisplayUtils' current state unchanged, typed as Any?.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils

internal class ReturnStateAction {

    fun execute(): Any? {
        return DisplayUtils.currentState()
    }
}
