/*
 * Detects the language of one text as a one-argument suspend lambda: invoke builds a fresh copy
 * through create and runs invokeSuspend with Unit, which reads languageDetectProvider from the use
 * case, casts it to LanguageDetectorHolder and returns the detector's result for text. A null
 * detection throws an Exception, and no step suspends, so the value or the error comes back
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
   className = "com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase\$invoke\$1",
   sourceFile = "LanguageDetectUseCase.kt",
   lineNumbers = [20],
   methodName = "invokeSuspend"
)
internal class LanguageDetectCoroutine(val useCase: LanguageDetectUseCase, val text: String, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.label) {
            0 -> {
                result.getOrThrow()
                val provider = useCase.languageDetectProvider
                // Label moves to 1 before detection, so any later resume takes branch 1, which
                // only returns or rethrows the delivered result instead of detecting again.
                label = 1
                val detected = (provider as LanguageDetectorHolder).languageDetector.detect(text)
                detected ?: throw Exception(
                    "Language detect",
                )
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return LanguageDetectCoroutine(useCase, text, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as LanguageDetectCoroutine).invokeSuspend(Result.success(Unit))
    }
}
