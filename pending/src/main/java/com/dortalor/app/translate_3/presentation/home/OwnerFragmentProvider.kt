/*
 * Function object that always returns the HomeFragment2 given at construction.
 */
package com.dortalor.app.translate_3.presentation.home

class OwnerFragmentProvider(
    val fragment: HomeFragment2
) : () -> HomeFragment2 {
    override fun invoke(): HomeFragment2 {
        return fragment
    }
}
