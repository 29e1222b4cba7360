/*
 * Gives a 4-second timeout on the main thread and no practical limit on other threads.
 */
package com.dortalor.android.datasourceadapter.ys

import java.util.concurrent.TimeUnit

class OperationTimeout {
    
    val timeout: Long
        get() {
            return if (ThreadChecker.isMainThread()) {
                OPERATION_TIMEOUT
            } else {
                Long.MAX_VALUE
            }
        }
    
    companion object {
        /**
         * This evaluates to 4000 milliseconds.
         */
        private val OPERATION_TIMEOUT = TimeUnit.SECONDS.toMillis(4)
    }
}
