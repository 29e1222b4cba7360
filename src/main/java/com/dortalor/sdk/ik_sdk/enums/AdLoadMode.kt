package com.dortalor.sdk.ik_sdk.enums

/**
 * How an ad loader works through its ad units; the value goes into the load script name.
 */
enum class AdLoadMode(val value: String) {
    SEQUENTIALLY("sequentially"),
}
