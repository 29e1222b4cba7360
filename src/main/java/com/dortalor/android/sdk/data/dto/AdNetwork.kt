package com.dortalor.android.sdk.data.dto

/** The ad networks the SDK loads from; [value] is the name the ad configs use. */
enum class AdNetwork(val value: String) {
    AD_MOB("admob"),
    AD_MANAGER("admanager"),
    AD_MAX("max"),
    AD_PAG("pag"),
}
