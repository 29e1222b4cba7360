package com.dortalor.android.datasourceadapter.logging

/**
 * The one app logger, reachable under each name its callers use.
 */
object LoggerProvider2 : Logger2() {
    @JvmField
    val logger: Logger2 = this

    @JvmField
    val tree: Logger2 = this

    @JvmField
    val AppLog: Logger2 = this

    @JvmField
    val appLog: Logger2 = this

    @JvmField
    val LOGGER: Logger2 = this
}
