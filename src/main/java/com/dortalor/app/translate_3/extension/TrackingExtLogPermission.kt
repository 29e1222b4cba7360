/*
 * Fills analytics parameters for a permission event with a trimmed name and the measure status as
 * given.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtLogPermission(val actionName: String, val measureStatus: String) :
    (ParametersBuilder) -> Unit {
    /**
     * No action_type is written here, unlike the other trackers in this package.
     */
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_name", actionName.trim())
        p1.param("measure_status", measureStatus)
    }
}
