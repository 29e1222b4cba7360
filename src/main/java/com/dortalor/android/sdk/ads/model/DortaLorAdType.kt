package com.dortalor.android.sdk.ads.model

/**
 * Unlike DortaLorAdFormat, these values are uppercase and match the constant names.
 */
enum class DortaLorAdType (var value: String) {
    DISPLAY("DISPLAY"),
    VIDEO("VIDEO")
}
