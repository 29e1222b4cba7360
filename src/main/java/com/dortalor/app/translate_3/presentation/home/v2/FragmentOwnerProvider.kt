/*
 * Returns the same wrapped fragment on every invoke, unchanged.
 */
package com.dortalor.app.translate_3.presentation.home.v2


class FragmentOwnerProvider(private val fragment: NewHome1Fragment) : Function0<Any?> {
    override fun invoke(): Any = fragment
}
