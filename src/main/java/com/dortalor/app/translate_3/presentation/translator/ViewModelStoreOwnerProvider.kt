/*
 * Adapts a producer of Any? into a ViewModelStoreOwner producer by casting each result, so a
 * failing cast throws.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val producer: Function0<Any?>)
    : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
