/*
 * Function0 that returns the same NewHome5Fragment it was given on every call.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.fragment.app.Fragment

class NewHome5FragmentOwnerLambda(private val fragment: NewHome5Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
