/*
 * Serves the rewarded ad format for the AdManager base class by supplying its format, config and
 * up to four network loaders. The AdMob and Ad Manager loaders are always supplied, while the MAX
 * and Pangle loaders exist only if their availability checks pass, so getMaxLoader and
 * getOtherLoader may return null. Show requests are launched in adScope and handed to
 * RewardShowTask or ShowAdCoroutine. canShowReward and loadPriorities query the loaders for ads
 * that are already loaded. Config is polled from AdRepository and cached in configDto.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.adloader.AdFlags
import com.dortalor.sdk.ik_sdk.adloader.AdLoaderBase
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter4
import com.dortalor.sdk.ik_sdk.ads6.RewardedAdManager
import com.dortalor.sdk.ik_sdk.callback.AdTracker
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.pangle.PagRewardedLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.RewardAdConfigLoader
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

object RewardManager : AdManager() {
    /**
     * Built on first access only; if MAX is unavailable then, this stays null for the object's
     * lifetime, since lazy never re-evaluates.
     */
    @get:JvmName("maxLoaderOrNull")
    private val maxLoader: AdLoader2? by lazy {
        if (AdFlags.isMaxAvailable) {
            return@lazy AdLoaderBase()
        } else {
            return@lazy null
        }
    }
    private val mobLoader: RewardedAdManager by lazy {
        return@lazy RewardedAdManager()
    }
    private val mgrLoader: AdManagerAdapter4 by lazy {
        return@lazy AdManagerAdapter4()
    }
    /**
     * Same one-time rule as maxLoader: a null here means Pangle was unavailable at first access.
     */
    private val pagLoader: PagRewardedLoader? by lazy {
        if (PangleHelper.isPangleAvailable()) {
            return@lazy PagRewardedLoader()
        } else {
            return@lazy null
        }
    }

    @JvmStatic
    val instance: RewardManager get() = this

    fun logAction(message: () -> String) = showLog(message)

    fun logAction(name: String, message: () -> String) = showLog(name, message)

    /**
     * Static for Java callers; it produces the same output as showLog(name, message).
     */
    @JvmStatic
    fun logNamedAction(name: String, message: () -> String) = showLog(name, message)

    /** Marks whether this format's ad is on screen. */
    fun logShowed(showing: Boolean) = setShowingAd(showing)

    /** The tracker of this format's show events. */
    fun requestManager() = AdTracker("reward")

    fun showLog(message: () -> String) {
        // Every log line from this manager shares the IKRewardC tag.
        AdLogger.log("IKRewardC") { message() }
    }

    fun showLog(name: String, message: () -> String) {
        // For example, name showRewardedAd with message "screen=home start run" logs
        // "showRewardedAd:screen=home start run".
        AdLogger.log("IKRewardC") { "$name:${message()}" }
    }

    override fun getAdFormat(): IKAdFormat {
        return IKAdFormat.REWARD
    }

    override fun getAdMobLoader(): AdLoader2 {
        return mobLoader
    }

    override fun getAdManagerLoader(): AdLoader2 {
        return mgrLoader
    }

    override fun getMaxLoader(): AdLoader2? {
        return maxLoader
    }

    override fun getOtherLoader(): AdLoader2? {
        return pagLoader
    }

    fun showRewardedAd(
        activity: Activity?,
        screen: String,
        callback: RewardedAdCallback?,
        action: BaseAction?
    ) {
        showLog("showRewardedAd") { "screen=$screen start run" }
        // The caller returns at once; the show task runs later on the main dispatcher inside
        // adScope.
        adScope.launchWithSupervisorJob(Dispatchers.Main) {
            RewardShowTask(activity, callback, screen, action).run()
        }
    }

    fun showRewardWithCallback(
        activity: Activity,
        screen: String,
        listener: RewardedAdListener
    ) {
        showLog { "$screen, start run" }
        // The empty list and the job holder are the same objects given to ShowAdCoroutine and
        // RewardedAdCallback, so a job stored by one is visible to the other.
        val priorities = ArrayList<SDKAdPriorityDto>()
        val jobRef = Ref.ObjectRef<Job?>()
        // Launched on the Default dispatcher, so this method returns before any ad is shown.
        adScope.launchWithSupervisorJob(Dispatchers.Default) {
            ShowAdCoroutine(priorities, jobRef, listener, activity, screen, com.dortalor.sdk.ik_sdk.reward.RewardedAdCallback(listener, jobRef)).showAd(this)
        }
    }

    // Checks the networks in order and stops at the first one holding a ready ad.
    suspend fun canShowReward(forceCheck: Boolean): Boolean {
        var canShow: Boolean
        canShow = true
        // Networks are checked in the order AdMob, Ad Manager, MAX, Pangle, each with the same
        // arguments false and 8.
        if (mobLoader.hasLoadedAd(false, 8)) {
            return canShow
        }
        if (mgrLoader.hasLoadedAd(false, 8)) {
            return canShow
        }
        var maxAdLoader = maxLoader
        // A network whose loader was never created is skipped, so with no Pangle loader and no
        // earlier hit the result is false.
        if (maxAdLoader != null) {
            if (maxAdLoader.hasLoadedAd(false, 8)) {
                return canShow
            }
        }
        var pagAdLoader = pagLoader
        if (pagAdLoader != null) {
            canShow = pagAdLoader.hasLoadedAd(false, 8)
        } else {
            canShow = false
        }
        return canShow
    }

    suspend fun preloadRewardAds() {
        // Goes through the base class loadAds with the label inapp.
        loadAds("inapp")
    }

    override suspend fun getAdapterConfig() = RewardAdConfigLoader().run()

    // Polls the repository up to four times, 500 ms apart, and caches the first result found.
    override suspend fun getConfigDto(): IKSdkBaseDto? {
        for (attempt in 0 until 4) {
            val dto = AdRepository.getRewardDto()
            if (dto != null) {
                configDto = dto
                return dto
            }
            delay(500)
        }
        // After four misses, about two seconds of waiting, this returns the last cached config,
        // which may be null.
        return configDto
    }

    suspend fun loadPriorities(
        resultList: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        mode: Int
    ) {
        // The network picks the loader; MAX or Pangle without a loader, and any other network,
        // give an empty list.
        val loaded: List<IKSdkBaseLoadedAd> = when (network) {
            AdNetwork.AD_MOB -> AdLoader2.getLoadedAds(mobLoader, false, mode)
            AdNetwork.AD_MANAGER -> AdLoader2.getLoadedAds(mgrLoader, false, mode)
            AdNetwork.AD_MAX -> maxLoader?.let { AdLoader2.getLoadedAds(it, false, mode) } ?: emptyList()
            AdNetwork.AD_PAG -> pagLoader?.let { AdLoader2.getLoadedAds(it, false, mode) } ?: emptyList()
            else -> emptyList()
        }
        // Appends one entry per loaded ad, tagged with the network's value, and keeps any entries
        // already in resultList.
        for (item in loaded) {
            resultList.add(
                SDKAdPriorityDto(
                    network.value,
                    item.adPriority,
                    item.showPriority
                )
            )
        }
    }
}
