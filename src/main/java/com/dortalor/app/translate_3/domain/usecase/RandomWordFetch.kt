package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.flow.WordListLoader
import java.util.concurrent.CancellationException

private suspend inline fun WordListLoader.fetchRandomWord(): Result<String> {
    return try {
        // An empty list makes random() throw NoSuchElementException, which is returned as a
        // failure.
        Result.success(loadWords().random())
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of being wrapped as a failure
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
