package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.sdk.ik_sdk.adloader.AdController
import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ads.CoreAdLoader
import com.dortalor.sdk.ik_sdk.ads6.AdMobCoreLoader
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.pangle.PagAdNetwork
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.NativeAdConfigFetcher

/**
 * The SDK's native-ad manager: the "native" config's units load through the AdMob, Ad Manager, AppLovin MAX and
 * Pangle native loaders.
 */
object NativeAdController : AdManager() {
    private val mobLoader by lazy { AdMobCoreLoader() }

    private val managerLoader by lazy { CoreAdLoader() }

    private val pagLoader by lazy { if (PangleHelper.isPangleAvailable()) PagAdNetwork() else null }

    private val maxLoader by lazy { AdController() }

    override fun getAdFormat() = IKAdFormat.NATIVE

    override fun getAdMobLoader(): AdLoader2 = mobLoader

    override fun getAdManagerLoader(): AdLoader2 = managerLoader

    override fun getMaxLoader(): AdLoader2? = maxLoader.takeIf { AdFlags.isMaxAvailable }

    override fun getOtherLoader() = pagLoader

    override suspend fun getAdapterConfig() = NativeAdConfigFetcher.fetch()

    override suspend fun getConfigDto() = readConfig { AdRepository.getNativeDto() }
}
