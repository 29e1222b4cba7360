/*
 * Continuation for one AiExampleUseCase. Each resume stores the delivered value in result, marks
 * label with its sign bit, and calls the use case's invoke again with two nulls and this
 * continuation.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase", f = "GoogleTranslateUseCase.kt", l = 88, m = "invoke-0E7RQCE")
final class AiExampleUseCaseInvoke1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiExampleUseCase useCase;

    /**
     * completion receives whatever this continuation finally produces.
     */
    public AiExampleUseCaseInvoke1(AiExampleUseCase aiExampleUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = aiExampleUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low 31 bits: label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.useCase.invoke(null, null, this);
        // A suspended call is passed up unchanged; any other value is wrapped in a Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result<>(objInvoke);
    }
}
