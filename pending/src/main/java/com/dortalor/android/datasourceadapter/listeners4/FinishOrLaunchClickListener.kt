/*
 * Finishes the IkmASideC activity on click, or launches the feature class held in classRef,
 * depending on finishFlag.
 */
package com.dortalor.android.datasourceadapter.listeners4

import android.view.View
import com.dortalor.android.sdk.activity.IkmASideC
import kotlin.jvm.internal.Ref

class FinishOrLaunchClickListener(
    private val finishFlag: Boolean,
    private val activity: IkmASideC,
    private val classRef: Ref.ObjectRef<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (finishFlag) {
            activity.finish()
        } else {
            // classRef is read at click time, so a value written to it after construction is the
            // one launched.
            activity.launchFeature(classRef.element as Class<*>)
        }
    }
}
