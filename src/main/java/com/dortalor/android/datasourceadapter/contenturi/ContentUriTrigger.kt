/*
 * Pairs a content URI with a descendants flag and gives value equality over both, so two triggers
 * match only when URI and flag agree.
 */
package com.dortalor.android.datasourceadapter.contenturi

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val triggerForDescendants: Boolean) {
    override fun hashCode(): Int {
        return uri.hashCode() * 31 + triggerForDescendants.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null or any other runtime class, subclasses included, fails here.
        if (javaClass != other?.javaClass) {
            return false
        }
        val that = other as ContentUriTrigger
        if (uri != that.uri) {
            return false
        }
        return triggerForDescendants == that.triggerForDescendants
    }
}
