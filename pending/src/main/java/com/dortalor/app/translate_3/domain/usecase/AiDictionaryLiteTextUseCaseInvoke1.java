/*
 * Continuation tied to one AiDictionaryLiteTextUseCase. On each resume, invokeSuspend stores the
 * delivered value in result, flags label, and calls the use case's invoke again with null and this
 * continuation, returning that call's outcome.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.AiDictionaryLiteTextUseCase", f = "GoogleTranslateUseCase.kt", l = 133, m = "invoke-gIAlu-s")
final class AiDictionaryLiteTextUseCaseInvoke1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiDictionaryLiteTextUseCase useCase;

    public AiDictionaryLiteTextUseCaseInvoke1(AiDictionaryLiteTextUseCase aiDictionaryLiteTextUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = aiDictionaryLiteTextUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in only the sign bit and keeps the low 31 bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.useCase.invoke(null, this);
        // The suspended marker passes through unwrapped, because a marker boxed in a Result would
        // no longer match COROUTINE_SUSPENDED by identity.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result<>(objInvoke);
    }
}
