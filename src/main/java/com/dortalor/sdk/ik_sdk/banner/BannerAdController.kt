package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.adloader.MaxAdapter
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ads6.AdMobAdapter3
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.pangle.PagBannerLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.BannerConfigFetcher

/** The SDK's banner manager: the "banner" config's units load through the AdMob, AppLovin MAX and Pangle banner loaders. */
object BannerAdController : AdManager() {
    private val mobLoader by lazy { AdMobAdapter3() }

    private val pagLoader by lazy { if (PangleHelper.isPangleAvailable()) PagBannerLoader() else null }

    private val maxLoader by lazy { MaxAdapter() }

    override fun getAdFormat() = IKAdFormat.BANNER

    override fun getAdMobLoader() = mobLoader

    override fun getAdManagerLoader(): AdLoader2? = null

    override fun getMaxLoader(): AdLoader2? = maxLoader.takeIf { AdFlags.isMaxAvailable }

    override fun getOtherLoader() = pagLoader

    override suspend fun getAdapterConfig() = BannerConfigFetcher.fetch()

    override suspend fun getConfigDto() = readConfig { AdRepository.getBannerDto() }
}
