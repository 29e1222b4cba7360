/*
 * Fetches random content from the words repository inside withContext on the injected dispatcher,
 * so the repository work runs there rather than in the caller's coroutine context.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GetWordsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRandomWordUseCase(
    private val getWordsRepository: GetWordsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke() = withContext(ioDispatcher) {
            getWordsRepository.getRandomContent()
        }
}
