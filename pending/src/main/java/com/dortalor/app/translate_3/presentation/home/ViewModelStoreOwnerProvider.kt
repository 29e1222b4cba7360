/*
 * Supplies the fragment from an OwnerFragmentProvider as a ViewModelStoreOwner, resolving it on
 * each invocation.
 */
package com.dortalor.app.translate_3.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    val fragmentProvider: OwnerFragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
