/*
 * Invoking it runs an empty block through runCatching, so it returns Result<Unit>.
 */
package com.dortalor.app.translate_3.domain.usecase

class GetAllLanguageUseCase {
    suspend operator fun invoke() = runCatching {
    }
}
