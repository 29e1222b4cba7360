package com.dortalor.android.datasourceadapter.words

import com.dortalor.android.datasourceadapter.repository.GetWordsRepository
import java.util.concurrent.CancellationException

/**
 * A word list that serves GetWordsRepository: getRandomContent picks one word of loadWords(); a
 * read failure, or an empty list, comes back as a failure.
 */
abstract class WordSource : GetWordsRepository {
    abstract fun loadWords(): List<String>

    override suspend fun getRandomContent(): Result<String> = try {
        Result.success(loadWords().random())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
