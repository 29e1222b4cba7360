package com.dortalor.android.datasourceadapter.consentform

/**
 * Told when a remote-config fetch has finished (new values may be read) or has failed.
 */
interface OnRemoteConfigDataListener {
    fun onConfigUpdated()

    fun onConfigFail()
}
