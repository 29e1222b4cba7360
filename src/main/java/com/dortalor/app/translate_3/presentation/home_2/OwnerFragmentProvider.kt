/*
 * Supplies one fixed Home2Fragment; every call returns the same instance.
 */
package com.dortalor.app.translate_3.presentation.home_2

class OwnerFragmentProvider(private val fragment: Home2Fragment) :
    () -> Home2Fragment {
    override fun invoke(): Home2Fragment {
        return fragment
    }
}
