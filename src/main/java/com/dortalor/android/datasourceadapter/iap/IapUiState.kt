package com.dortalor.android.datasourceadapter.iap

/**
 * The sale screen's countdown: when it started, how often the offer was closed, how long is left
 * and whether the first full countdown was already given.
 */
data class IapUiState(
    val time: Long,
    val count: Int,
    val duration: Long,
    val isFirstOpen: Boolean,
) {
    /** The time the countdown view runs down from. */
    val countdownMillis: Long get() = duration
}

/** The view model's name for the same state. */
typealias IapClosedTime = IapUiState
