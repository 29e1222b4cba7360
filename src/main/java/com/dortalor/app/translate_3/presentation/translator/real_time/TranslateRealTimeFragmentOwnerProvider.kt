/*
 * Returns the same wrapped fragment on every call; TranslateRealTimeFragmentStoreOwnerProvider
 * casts that result.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

class TranslateRealTimeFragmentOwnerProvider(
    private val fragment: TranslateRealTimeFragment
) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
