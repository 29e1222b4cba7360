/*
 * Returns the wrapped fragment, untyped, each time it is invoked.
 */
package com.dortalor.app.translate_3.presentation.home.v2

class NewHome2FragmentOwner(private val fragment: NewHome2Fragment) : Function0<Any?> {
    override fun invoke(): Any {
        return this.fragment
    }
}
