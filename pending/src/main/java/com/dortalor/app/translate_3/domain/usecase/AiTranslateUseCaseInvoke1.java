/*
 * Continuation holding one AiTranslateUseCase. Every resume saves the delivered value in result,
 * sets the high bit of label, and calls the use case's invoke again with two nulls and this
 * continuation.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase", f = "GoogleTranslateUseCase.kt", l = {66, 67}, m = "invoke-0E7RQCE")
final class AiTranslateUseCaseInvoke1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiTranslateUseCase useCase;

    public AiTranslateUseCaseInvoke1(AiTranslateUseCase aiTranslateUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = aiTranslateUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is added; the lower bits stay as they were, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.useCase.invoke(null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the suspension stays visible upstream; a
        // finished value is boxed in a Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result<>(objInvoke);
    }
}
