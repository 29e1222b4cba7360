package com.dortalor.android.datasourceadapter.component

/**
 * The session's purchase state: ads removed, features unlocked.
 */
data class FlagState(val removeAd: Boolean, val unlockFeature: Boolean)
