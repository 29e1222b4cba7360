/*
 * Each time it is called with a LifecycleOwner, it adds a lifecycle observer that wraps the
 * binding delegate to that owner.
 */
package com.elnetec.extensions

import androidx.lifecycle.LifecycleOwner

import viewbinding.ViewBindingDelegate
import viewbinding.ViewBindingLifecycleObserver

public class FragmentViewBindingPropertyProvider(
    private val delegate: ViewBindingDelegate
) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(ViewBindingLifecycleObserver(delegate))
    }
}
