/*
 * Calls the given NewHome5FragmentOwnerLambda on every invoke and returns its Fragment typed as a
 * ViewModelStoreOwner.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

class NewHome5FragmentStoreOwnerLambda(
  private val ownerProducer: NewHome5FragmentOwnerLambda
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
