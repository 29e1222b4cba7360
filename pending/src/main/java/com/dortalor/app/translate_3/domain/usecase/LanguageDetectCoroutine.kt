@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder
import com.dortalor.android.datasourceadapter.texttask.LanguageDetectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
   className = "com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase\$invoke\$1",
   sourceFile = "LanguageDetectUseCase.kt",
   lineNumbers = [20],
   methodName = "invokeSuspend"
)
/**
 * Runs one detection for text without ever suspending. Branch 1 is reached only if this
 * continuation is resumed externally.
 */
internal class LanguageDetectCoroutine(val repository: LanguageDetectUseCase, val text: String, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.label) {
            0 -> {
                result.getOrThrow()
                val provider = repository.languageDetectProvider
                val input = text
                label = 1
                val detector = (provider as LanguageDetectorHolder).detector
                val inputs = HashMap<String, Any?>()
                inputs["text_in"] = detector.runner.e.a(input)
                val runner = detector.runner
                // Locking on runner keeps the timestamp update, the run and the read-and-clear of
                // the pending result together, so concurrent callers cannot take each other's
                // output.
                val detected = synchronized(runner) {
                    // Every request gets a new timestamp, 1000000 past the previous one (0 for the first)
                    val previous = runner.g
                    val timestamp = if (previous == Long.MIN_VALUE) 0L else previous + 1000000L
                    runner.g = timestamp
                    val stats = runner.f
                    stats.requestCount.incrementAndGet()
                    // The count and start time are recorded before the run, so a run that throws
                    // is still counted.
                    stats.startTimes.put(timestamp, System.currentTimeMillis())
                    runner.b(timestamp, inputs)
                    runner.c.k()
                    val pending = runner.a_3
                    runner.g = pending.timestamp
                    val output = pending.result as LanguageDetectResult?
                    pending.result = null
                    output
                }
                // A null result fails the call instead of returning null.
                detected ?: throw Exception(
                    "Language detect",
                )
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return LanguageDetectCoroutine(repository, text, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as LanguageDetectCoroutine).invokeSuspend(Result.success(Unit))
    }
}
