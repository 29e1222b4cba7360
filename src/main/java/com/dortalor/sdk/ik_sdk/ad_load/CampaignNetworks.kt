package com.dortalor.sdk.ik_sdk.ad_load

/** Adjust network names (lowercased) that count as a paid campaign for the user_campaign property. */
object CampaignNetworks {
    /** Installs from Bigo's ad network. */
    val bigoOnlyNames: Set<String> = setOf("bigo ads")

    /** Every campaign network: Bigo's and Meta's. */
    val bigoNetworkNames: Set<String> =
        bigoOnlyNames + setOf("facebook installs", "instagram installs", "off-facebook installs", "facebook messenger installs")
}
