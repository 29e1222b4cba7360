/*
 * On each click, launches the feature class currently held in classRef through the IkmASideC
 * activity.
 */
package com.dortalor.android.datasourceadapter.listeners4

import android.view.View
import com.dortalor.android.sdk.activity.IkmASideC
import kotlin.jvm.internal.Ref

class LaunchClickListener(
    private val activity: IkmASideC,
    private val classRef: Ref.ObjectRef<*>,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
       // The element is cast only when the click happens, not when the listener is built.
       activity.launchFeature(classRef.element as Class<*>)
    }
}
