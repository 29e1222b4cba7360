/*
 * Continuation bound to one AiDictionaryTextUseCase. When resumed, invokeSuspend keeps the
 * incoming value in result, sets the top bit of label, and re-enters the use case's invoke with
 * null plus this continuation.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase", f = "GoogleTranslateUseCase.kt", l = 126, m = "invoke-gIAlu-s")
final class AiDictionaryTextUseCaseInvoke1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiDictionaryTextUseCase useCase;

    public AiDictionaryTextUseCaseInvoke1(AiDictionaryTextUseCase aiDictionaryTextUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = aiDictionaryTextUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the lower bits keep their value; a second OR changes
        // nothing.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.useCase.invoke(null, this);
        // Identity check against the suspended marker decides whether to wrap; only a finished
        // value is boxed as a Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result<>(objInvoke);
    }
}
