/*
 * Function reference that casts its bound receiver to TranslatorFragment and calls showRateDialog,
 * so that receiver must be such a fragment.
 */
package com.dortalor.app.translate_3.presentation.translator

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowRateDialogFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (this.receiver as TranslatorFragment).showRateDialog()
    }
}
