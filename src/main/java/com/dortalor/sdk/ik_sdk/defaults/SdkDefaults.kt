package com.dortalor.sdk.ik_sdk.defaults

/** The SDK's own waits, used where the remote config gives none. In milliseconds. */
object SdkDefaults {
    /** How long the splash waits for its first ad. */
    const val splashTimeOut = 10_000L

    /** The longer wait of the very first SDK start, when nothing has been loaded before. */
    const val splashTimeExtend = 15_000L
}
