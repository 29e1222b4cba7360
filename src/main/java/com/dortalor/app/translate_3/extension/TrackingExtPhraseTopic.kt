/*
 * Fills analytics parameters for a phrase topic action with a numeric level and an optional
 * language pair.
 */
package com.dortalor.app.translate_3.extension

import com.google.firebase.analytics.ParametersBuilder

private class TrackingExtPhraseTopic(
    val actionName: String,
    val actionLevel: Int,
    val sourceLang: String?,
    val destinationLang: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.param("action_type", "action")
        p1.param("action_name", actionName)
        // The level is sent as its decimal string, so 2 becomes "2".
        p1.param("action_level", actionLevel.toString())
        // Each language is added only when it is non-null, so either key, both keys or neither may
        // appear.
        if (sourceLang != null) {
            p1.param("source_lang", sourceLang)
        }
        if (destinationLang != null) {
            p1.param("destination_lang", destinationLang)
        }
    }
}
