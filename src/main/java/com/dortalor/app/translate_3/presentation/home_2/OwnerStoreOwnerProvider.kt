/*
 * Turns an OwnerFragmentProvider into a ViewModelStoreOwner supplier, relying on Home2Fragment
 * being a ViewModelStoreOwner for the upcast.
 */
package com.dortalor.app.translate_3.presentation.home_2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreOwnerProvider(
    private val provider: OwnerFragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
