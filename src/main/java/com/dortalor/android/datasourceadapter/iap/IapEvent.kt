package com.dortalor.android.datasourceadapter.iap

/**
 * What a purchase started from the IAP screen ended in, sent once to the screen.
 */
sealed class IapEvent {
    data object Idle : IapEvent()

    data object Success : IapEvent()

    data class Error(val errorCode: Int) : IapEvent()
}
