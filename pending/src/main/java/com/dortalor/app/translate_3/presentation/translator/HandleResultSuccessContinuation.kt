/*
 * Stores the value that a suspended handleResultSuccess call resumes with, then calls that method
 * again, passing itself as the last argument.
 */
package com.dortalor.app.translate_3.presentation.translator

internal class HandleResultSuccessContinuation(
    private val model: TranslatorViewModel,
) {
    var result: Any? = null
    var label: Int = 0
    var instance: TranslatorViewModel? = null
    var isSwap: Boolean = false

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Only this object carries state into the call, because every other argument is null or
        // false.
        return model.handleResultSuccess(
            null,
            null,
            false,
            this
        )
    }
}
