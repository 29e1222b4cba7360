/*
 * Maps each upstream LanguageDetectorResult to a single language code and emits it into the
 * downstream FlowCollector<String>. invoke creates a new instance holding the collector and value,
 * then starts invokeSuspend at label 0, which picks the code with the highest probability and
 * calls emit with itself as continuation. If emit suspends, COROUTINE_SUSPENDED is returned and a
 * later resume enters label 1, which only rethrows a failure; otherwise Unit is returned at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.app.translate_3.domain.usecase

import com.google.mediapipe.tasks.text.languagedetector.LanguageDetectorResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(
   className = "com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase\$invoke\$\$inlined\$flatMapLatest\$1",
   sourceFile = "LanguageDetectUseCase.kt",
   lineNumbers = [193],
   methodName = "invokeSuspend"
)
internal class LanguageDetectFlatMapLatest(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function3<FlowCollector<String>, Any?, Continuation<Unit>, Any?> {

    var label: Int = 0
    var collector: FlowCollector<String>? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
           0 -> {
              result.getOrThrow()
              val current = this.collector!!
              // The most probable language wins. An empty item list emits an empty code instead of
              // throwing.
              val bestLang = (this.value as LanguageDetectorResult).languagesAndScores()
                   .sortedByDescending { it.probability() }
                   .firstOrNull()?.languageCode()
                   .orEmpty()
              // Label is set before emit, so a resume after suspension lands in branch 1 instead
              // of sorting and emitting again.
              this.label = 1
              // The suspending emit is called directly with this lambda as its continuation
              val emit = current::emit as (String, Continuation<Unit>) -> Any?
              if (emit(bestLang, this as Continuation<Unit>) === suspended) {
                 return suspended
              }
           }
           1 -> result.getOrThrow()
           else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(collector: FlowCollector<String>, value: Any?, completion: Continuation<Unit>): Any? {
        // Each upstream value gets its own instance with arity 3, so collector and value never
        // carry over from one emission to the next.
        val next = LanguageDetectFlatMapLatest(3, completion as Continuation<Any?>)
        next.collector = collector
        next.value = value
        return next.invokeSuspend(Result.success(Unit))
    }
}
