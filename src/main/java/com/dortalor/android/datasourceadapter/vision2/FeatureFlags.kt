package com.dortalor.android.datasourceadapter.vision2

/**
 * Flags of the build's market flavour. This build is the global one, so the Japanese and Korean
 * defaults (app language, translation pair) are off.
 */
object FeatureFlags {
    @JvmField
    var isJapanese: Boolean = false

    @JvmField
    var isKorean: Boolean = false

    /**
     * Whether the resume ad may be refreshed at all; when on, the remote resume-ad config decides.
     */
    @JvmField
    var reloadEnabled: Boolean = true
}
