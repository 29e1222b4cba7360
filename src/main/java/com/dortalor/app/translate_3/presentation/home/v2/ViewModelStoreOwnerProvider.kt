/*
 * Invokes the fragment provider and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException if the cast fails.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner


class ViewModelStoreOwnerProvider(private val provider: FragmentOwnerProvider) : Function0<Any?> {
    override fun invoke(): Any = provider.invoke() as ViewModelStoreOwner
}
