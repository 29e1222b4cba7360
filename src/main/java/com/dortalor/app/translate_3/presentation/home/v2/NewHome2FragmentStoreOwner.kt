/*
 * Resolves the owner on each call and casts it to ViewModelStoreOwner, throwing ClassCastException
 * otherwise.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

class NewHome2FragmentStoreOwner(private val owner: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.owner.invoke() as ViewModelStoreOwner
    }
}
