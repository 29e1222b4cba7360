/*
 * Fills analytics parameters for a notification click.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtNotifyClick(val isDaily: Boolean) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", "click")
        // The flag picks the label: true gives "daily" and false gives "default", so only these
        // two values are ever sent.
        p1.param("noti_type", if (isDaily) "daily" else "default")
    }
}
