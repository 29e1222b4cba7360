/*
 * Passes each emitted value on to downstream only when a check on the TranslatorFloatViewModel
 * succeeds, and drops it otherwise. Which check applies is fixed by filterType when the collector
 * is built.
 */
package com.dortalor.android.datasourceadapter.yn

/**
 * Forwards each value to [downstream] only while the check selected by [filterType] passes.
 */
class FilterCollector(
    private val downstream: com.dortalor.android.datasourceadapter.r00.e<Any>,
    private val viewModel: com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel,
    private val filterType: Int
) : com.dortalor.android.datasourceadapter.r00.e<Any> {

    override suspend fun emit(value: Any) {
        // Types 0, 1 and any unlisted value require free attempts to remain, while types 2 and 3
        // require a network connection. For example, type 7 falls to the else branch.
        when (filterType) {
            0 -> {
                if (!viewModel.isOutOfFreeAttempts()) {
                    downstream.emit(value)
                    // When the check fails, nothing is emitted and no error is raised, so the
                    // value is silently dropped.
                    return
                }
            }
            1 -> {
                if (!viewModel.isOutOfFreeAttempts()) {
                    downstream.emit(value)
                    return
                }
            }
            2 -> {
                if (viewModel.isNetworkConnected()) {
                    downstream.emit(value)
                    return
                }
            }
            3 -> {
                if (viewModel.isNetworkConnected()) {
                    downstream.emit(value)
                    return
                }
            }
            else -> {
                if (!viewModel.isOutOfFreeAttempts()) {
                    downstream.emit(value)
                    return
                }
            }
        }
    }
}
