/*
 * Returns true only for ScreenReadyState or ScreenErrorState; every other ScreenState gives false.
 */
package com.dortalor.sdk.ik_sdk.ads2

class IsAdStateCoroutine(private val state: ScreenState) {

    fun run(): Boolean =
        state is ScreenReadyState || state is ScreenErrorState
}
