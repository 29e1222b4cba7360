package com.dortalor.android.datasourceadapter.util

/**
 * A value held for a lifecycle: LoadingDialogObserver clears it when that lifecycle is destroyed.
 */
class AutoClearedValue<T : Any> {
    @JvmField
    var value: T? = null
}
