/*
 * Dispatches a click to one of two behaviors chosen by actionType, casting the four untyped
 * constructor arguments to the types that behavior expects. Type 0 starts a feature through an
 * IkmASideLock, either after unlock or with dismissal, depending on a shared boolean ref. Any
 * other type first checks that the player wrapper reports index 29 enabled. If so, it builds a
 * request from the session's current one with a single-index track override, submits it, records
 * the chosen label and dismisses the host dialog.
 */
package com.dortalor.android.datasourceadapter.listeners4

import android.view.View
import com.google.common.collect.ImmutableList
import com.dortalor.android.datasourceadapter.http2.PlayerWrapper
import com.dortalor.android.datasourceadapter.tracks.ComponentOwner
import com.dortalor.android.datasourceadapter.tracks.TrackKey
import com.dortalor.android.datasourceadapter.tracks.TrackOverride
import com.dortalor.android.datasourceadapter.selection.SelectionItem
import com.dortalor.android.datasourceadapter.selection.ViewBinder
import com.dortalor.android.datasourceadapter.session.ServiceSession
import com.dortalor.android.datasourceadapter.request.Request
import com.dortalor.android.datasourceadapter.request.RequestBuilder
import com.dortalor.android.sdk.activity.IkmASideLock
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Argument order must match actionType; a mismatch surfaces as a ClassCastException at
        // click time, not at construction.
        when (actionType) {
            0 -> {
                val opt1 = first as Ref.BooleanRef
                val opt2 = second as IkmASideLock
                val opt3 = third as Ref.ObjectRef<*>
                val opt4 = fourth as Ref.ObjectRef<*>
                if (opt1.element) {
                    opt2.startFeatureAfterUnlock(
                        opt3.element as Class<*>,
                        opt4.element as String
                    )
                } else {
                    opt2.startFeatureAndDismiss(
                        opt3.element as Class<*>,
                        opt4.element as String
                    )
                }
            }

            else -> {
                val opt1 = first as ViewBinder
                val opt2 = second as ComponentOwner as PlayerWrapper
                // If this check fails, the click has no effect: no request is sent and the dialog
                // stays open.
                if (opt2.isIndexEnabled(29)) {
                    val session = opt2 as ServiceSession
                    val builder = RequestBuilder(session.currentRequest())
                    val opt4 = fourth as SelectionItem
                    // Exactly one index is selected; for example, an item at index 2 yields an
                    // override of (key, [2]).
                    val indices = ImmutableList.of(opt4.index)
                    val opt3 = third as TrackKey
                    // Replace any existing override for this key with the selected index
                    val override = TrackOverride(opt3, indices)
                    val key = override.key
                    // The key id is added to the builder and the override is stored under the same
                    // key, so both refer to the one track group.
                    builder.addKey(key.id)
                    builder.overrides.put(key, override)
                    builder.setRoute(opt4.source.route.id)
                    session.submit(Request(builder))
                    val label = opt4.label
                    when (opt1.mode) {
                        // Only mode 0 writes the label into field 1 of the holder's state; other
                        // modes skip the write but still dismiss the dialog.
                        0 -> opt1.holder.state.fields[1] = label
                    }
                    opt1.host.dialog.dismiss()
                }
            }
        }
    }
}
