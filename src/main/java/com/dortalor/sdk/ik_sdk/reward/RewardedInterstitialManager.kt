package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.callback.AdTracker
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter
import com.dortalor.sdk.ik_sdk.ads6.RewardedInterstitialLoader
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import com.dortalor.sdk.ik_sdk.startup.RewardedInterConfigLoader
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Singleton for the REWARD_INTER format. Its loaders are built lazily, on first use.
 */
object RewardedInterstitialManager : AdManager() {
    private const val tag = "IKRewardedInterstitialC"

    @JvmStatic
    val instance: RewardedInterstitialManager get() = this

    override fun getAdFormat(): IKAdFormat = IKAdFormat.REWARD_INTER

    @get:JvmName("adMobLoaderLazy")
    private val adMobLoader by lazy {
        createAdMobLoader()
    }

    @get:JvmName("adManagerLoaderLazy")
    private val adManagerLoader by lazy {
        createAdManagerLoader()
    }

    /**
     * Creates a new instance of the AdManagerLoader.
     * @return A new instance of the AdManagerLoader.
     */
    private fun createAdManagerLoader(): AdManagerAdapter {
        return AdManagerAdapter()
    }

    /**
     * Creates a new instance of the AdMobLoader.
     * @return A new instance of the AdMobLoader.
     */
    private fun createAdMobLoader(): RewardedInterstitialLoader {
        return RewardedInterstitialLoader()
    }

    /**
     * Both of these loader slots stay null, so only AD_MOB and AD_MANAGER can load ads here.
     */
    override fun getMaxLoader(): AdLoader2? = null

    override fun getOtherLoader(): AdLoader2? = null

    override fun getAdMobLoader() = adMobLoader

    override fun getAdManagerLoader() = adManagerLoader

    /** The AdMob and Ad Manager loaders under the names the show step uses. */
    val adMobManager get() = adMobLoader
    val adManagerManager get() = adManagerLoader

    fun requestManager(): AdTracker = AdTracker("rewarded_inter")

    /** The tracker the show events go to. */
    val eventReporter by lazy { requestManager() }

    fun logMessage(message: () -> String) = logger(message)

    @JvmStatic
    fun logRewardedStep(action: String, message: () -> String) = logAction(action, message)

    fun logger(message: () -> String) {
        AdLogger.log(tag) { message() }
    }

    fun logAction(action: String, message: () -> String) {
        AdLogger.log(tag) { "$action:${message()}" }
    }

    suspend fun loadPriorities(
        adsIds: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        index: Int
    ) {
        // Any other network yields an empty list, which leaves adsIds unchanged.
        val rewardedInterDisplays = when (adNetwork) {
            AdNetwork.AD_MOB -> {
                AdLoader2.getLoadedAds(adMobLoader, false, index)
            }

            AdNetwork.AD_MANAGER -> {
                AdLoader2.getLoadedAds(adManagerLoader, false, index)
            }

            else -> {
                emptyList()
            }
        }

        // Adds one entry per loaded display, in the order returned. The caller's list is changed
        // in place.
        rewardedInterDisplays.forEach {
            adsIds.add(
                SDKAdPriorityDto(
                    adNetwork = adNetwork.value,
                    adPriority = it.adPriority,
                    showPriority = it.showPriority
                )
            )
        }

    }

    /**
     * The repository read runs on the Default dispatcher, not the caller's.
     */
    override suspend fun getAdapterConfig() = withContext(Dispatchers.Default) {
        RewardedInterConfigLoader().run()
    }

    /**
     * Asks the repository up to 4 times, 500 ms apart; falls back to the last stored dto.
     */
    override suspend fun getConfigDto(): IKSdkBaseDto? {
        // Worst case is 4 attempts with a 500 ms delay after each null, about 2000 ms in total.
        // The delay also runs after the last attempt.
        repeat(4) {
            val dto = AdRepository.getRewardInterDto()
            if (dto != null) {
                // A non-null result is cached, so a later call whose attempts all fail can still
                // return it.
                configDto = dto
                return dto
            }
            delay(500L)
        }
        // This is null if no attempt has ever succeeded.
        return configDto
    }

    /**
     * Method for showing a rewarded ad with a callback.
     *
     * @param activity The activity in which the ad will be shown.
     * @param screen The screen that requests the ad.
     * @param iksdkShowRewardCallback The callback to be invoked when the ad is shown or dismissed.
     */
    fun showRewardedAd(
        activity: Activity?,
        screen: String,
        iksdkShowRewardCallback: RewardedAdCallback?,
        complete: BaseAction?
    ) {
        logAction("showRewardedAd") { "screen=$screen start run" }
        // Showing is launched on the main dispatcher. This method returns before the ad is shown.
        adScope.launchWithSupervisorJob(Dispatchers.Main) {
            RewardedShowLambda(activity, iksdkShowRewardCallback, screen, complete).show()
        }
    }

    /**
     * Shows a rewarded ad
     *
     * @param activity The activity in which to show the ad.
     * @param s The screen that requests the ad.
     * @param adShowCallback Callback for the ad show event.
     */
    fun showRewardedAdWithCallback(
        activity: Activity,
        s: String,
        adShowCallback: RewardedAdListener
    ) {
        logger { "$s, start run" }
        // The holder starts empty. The callback and showAdIfHasAd get the same holder, so a job
        // stored in it later is visible to both.
        val showJob = Ref.ObjectRef<Job?>()

        val showAdCallback = ShowAdCallback(adShowCallback, showJob)

        val adPriorityDto = ArrayList<SDKAdPriorityDto>()
        // The lookup runs off the main thread, on Default.
        adScope.launchWithSupervisorJob(Dispatchers.Default) {
            selectAdPriority(adPriorityDto, showJob, adShowCallback, activity, s, showAdCallback)
        }
    }

}
