/*
 * Continuation tied to one GetHistoryDiagnoseByIdUseCase. On resume it keeps the delivered value
 * in result, sets the top bit of label, and calls the use case's invoke again with 0L and this
 * continuation.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.GetHistoryDiagnoseByIdUseCase", f = "HistoryConversationUseCase.kt", l = 27, m = "invoke-gIAlu-s")
final class GetHistoryDiagnoseByIdUseCaseInvoke1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetHistoryDiagnoseByIdUseCase useCase;

    /**
     * completion is the continuation that receives the final value once this one finishes.
     */
    public GetHistoryDiagnoseByIdUseCaseInvoke1(GetHistoryDiagnoseByIdUseCase getHistoryDiagnoseByIdUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = getHistoryDiagnoseByIdUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 1 reads 0x80000001 afterwards.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.useCase.invoke(0L, this);
        // Boxing the suspended marker would break its identity check, so only a finished value
        // becomes a Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result<>(objInvoke);
    }
}
