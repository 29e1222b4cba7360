/*
 * Producer that returns the TranslatorFragment it was constructed with, on every call.
 */
package com.dortalor.app.translate_3.presentation.translator

class FragmentOwnerProducer(private val fragment: TranslatorFragment) : Function0<TranslatorFragment> {
    override fun invoke(): TranslatorFragment {
        return fragment
    }
}
