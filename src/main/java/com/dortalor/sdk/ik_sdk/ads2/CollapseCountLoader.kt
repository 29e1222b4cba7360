/*
 * Copies the placement's collapse count into the session, using 0 when the repository or its
 * widget detail is absent.
 */
package com.dortalor.sdk.ik_sdk.ads2

class CollapseCountLoader(
    private val session: AdSession,
    private val placement: String,
) {
    suspend fun run() {
        val repo = session.repository.value
        val dto = repo?.getProdWidgetDetail(placement)
        session.collapseCount = dto?.collapseCount ?: 0
    }
}
