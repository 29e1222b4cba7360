/*
 * Continuation kept for one AiSynonymsUseCase. When resumed, invokeSuspend records the incoming
 * value in result, flags label, and calls the use case's invoke again with two nulls and this
 * continuation, passing its outcome back.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase", f = "GoogleTranslateUseCase.kt", l = 109, m = "invoke-0E7RQCE")
final class AiSynonymsUseCaseInvoke1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiSynonymsUseCase useCase;

    public AiSynonymsUseCaseInvoke1(AiSynonymsUseCase aiSynonymsUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = aiSynonymsUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit by OR keeps the other bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.useCase.invoke(null, null, this);
        // Wrapping the suspended marker would hide it from the identity check, so only finished
        // values become a Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result<>(objInvoke);
    }
}
