package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads.AdManagerLoader
import com.dortalor.sdk.ik_sdk.ads6.AdMobAdapter3
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.startup.BannerCollapseConfigFetcher
import kotlinx.coroutines.launch

/**
 * The SDK's collapsible-banner manager: the "banner_collapse" config's AdMob and Ad Manager units load as banners
 * that open at the edge the screen's widget config names (the bottom unless it says "top"); each
 * show loads its own, as the banner's edge is the screen's.
 */
object CollapseShowController : AdManager() {
    private val mobLoader by lazy { AdMobAdapter3() }

    override fun getAdFormat() = IKAdFormat.BANNER_COLLAPSE

    override fun getAdMobLoader() = mobLoader

    override fun getAdManagerLoader(): AdLoader2? = null

    override fun getMaxLoader(): AdLoader2? = null

    override fun getOtherLoader(): AdLoader2? = null

    override suspend fun getAdapterConfig() = BannerCollapseConfigFetcher.fetch()

    override suspend fun getConfigDto() = readConfig { AdRepository.getBannerCollapseDto() }

    private val managerLoader by lazy { AdManagerLoader() }

    /**
     * Loads and shows the collapsible banner of [screen] as its widget config [data] places it: when the screen's
     * first adapter names Ad Manager, its unit loads through [managerLoader], which hands the banner to [listener].
     */
    fun show(screen: String, data: IKSdkProdWidgetDetailDto, listener: AdEventListener) {
        mobLoader.collapsePosition = if (data.collapsePosition == "top") "top" else "bottom"
        adScope.launch {
            val unit = getScreenAdapters(screen)?.firstOrNull()?.takeIf { it.adNetwork == AdNetwork.AD_MANAGER.value }
                ?.let { it.adData?.firstOrNull() ?: it.single }
            if (unit != null) managerLoader.loadCoreAd(unit, data, screen, listener) else loadAndShowAd(screen, listener)
        }
    }
}
