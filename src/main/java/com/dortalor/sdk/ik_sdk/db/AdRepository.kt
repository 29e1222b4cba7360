/*
 * Serves ad configuration DTOs for the SDK from cached pairs held in ConfigCacheRepository, writes
 * new configurations back through save actions, and opens the Room database whose DAO those layers
 * use. Each getter hands its cache field and a loader to ConfigCacheRepository.getOrRefresh, then
 * either keeps the old cached value or stores the returned pair. The per-screen detail methods
 * call those getters and pick one entry from the DTO's data list. The save methods run their
 * action within the caller's coroutine. getDao yields null while SdkInitializer.appContext is null
 * and nothing has been cached.
 */
package com.dortalor.sdk.ik_sdk.db

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.db.saveFirstAd as saveFirstAdRow
import com.dortalor.sdk.ik_sdk.db.saveInterAd as saveInterAdRow
import com.dortalor.sdk.ik_sdk.db.saveNativeAd as saveNativeAdRow

/**
 * A Kotlin object, so every caller shares one instance and one cachedDao.
 */
object AdRepository {
    /**
     * Set only by getDao, and only once a call finds an app context, so calls made before then
     * leave it null for a later retry.
     */
    private var cachedDao: IKSdkDbDAO? = null

    // Each getter refreshes its cached pair; when the refresh yields no data the
    // previously cached value is returned, otherwise the new pair replaces the cache.

    suspend fun getBackupAd(): IKSdkBackupAdDto? {
        // The current cache field and a loader reference go in. The result is a nullable Pair
        // whose second element holds the DTO.
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.backupAdCache,
            ::FetchBackup
        )
        // A null pair and a pair with a null second are handled the same way: the field is left
        // untouched and its second, as it reads now, is returned. On a first run that value may
        // also be null.
        if (pair?.second == null) return ConfigCacheRepository.backupAdCache.second

        // The whole pair is stored, so whatever first element getOrRefresh produced stays together
        // with the data.
        ConfigCacheRepository.backupAdCache = pair
        return pair.second
    }

    /**
     * Same pattern as getBackupAd, against cachedPairK. The loader is a plain function reference,
     * so no object is built per call.
     */
    suspend fun getInterDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairK,
            ::loadSdkInter
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairK.second

        ConfigCacheRepository.cachedPairK = pair
        return pair.second
    }

    suspend fun getNativeDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairI,
            ::loadSdkNative
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairI.second

        ConfigCacheRepository.cachedPairI = pair
        return pair.second
    }

    suspend fun getNativeFullScreenDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto? {
        // GetNativeFullScreenQuery()::invoke is a bound reference, so a new query object is
        // constructed on every call before getOrRefresh runs.
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairP,
            GetNativeFullScreenQuery()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairP.second

        ConfigCacheRepository.cachedPairP = pair
        return pair.second
    }

    suspend fun getBannerDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairH,
            LoadSdkBanner()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairH.second

        ConfigCacheRepository.cachedPairH = pair
        return pair.second
    }

    suspend fun getBannerCollapseDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairO,
            ::FetchBannerCollapse
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairO.second

        ConfigCacheRepository.cachedPairO = pair
        return pair.second
    }

    suspend fun getBannerInlineDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairN,
            ::FetchBannerInline
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairN.second

        ConfigCacheRepository.cachedPairN = pair
        return pair.second
    }

    suspend fun getBannerCollapseCustomDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairR,
            ::FetchBannerCollapseCustom
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairR.second

        ConfigCacheRepository.cachedPairR = pair
        return pair.second
    }

    suspend fun getOpenDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairJ,
            GetSdkOpenQuery()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairJ.second

        ConfigCacheRepository.cachedPairJ = pair
        return pair.second
    }

    suspend fun getRewardInterDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairG,
            GetSdkRewardInterQuery()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairG.second

        ConfigCacheRepository.cachedPairG = pair
        return pair.second
    }

    suspend fun getRewardDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairF,
            GetSdkRewardQuery()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairF.second

        ConfigCacheRepository.cachedPairF = pair
        return pair.second
    }

    suspend fun getProdInterDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.interConfigCache,
            GetInterConfigAction()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.interConfigCache.second

        ConfigCacheRepository.interConfigCache = pair
        return pair.second
    }

    /**
     * Any exception thrown while loading or filtering becomes null, so callers cannot tell a
     * missing screen from a failed load. firstOrNull keeps list order, so with data [A, B, A'] and
     * screenName A the result is A, and a null screenName matches an entry whose screenName is
     * null.
     */
    suspend fun getProdInterDetail(screenName: String?): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto? {
        return runCatching {
            getProdInterDto()?.data?.firstOrNull { it.screenName == screenName }
        }.getOrNull()
    }

    suspend fun getProdWidgetDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairB,
            GetConfigWidgetAction()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairB.second

        ConfigCacheRepository.cachedPairB = pair
        return pair.second
    }

    /**
     * Each call goes through getProdWidgetDto and may trigger a refresh. An absent DTO and a null
     * data list both end in null.
     */
    suspend fun getProdWidgetDetail(screenName: String?): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto? {
        return runCatching {
            getProdWidgetDto()?.data?.firstOrNull { it.screenName == screenName }
        }.getOrNull()
    }

    suspend fun getProdRewardDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairC,
            GetConfigRewardQuery()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairC.second

        ConfigCacheRepository.cachedPairC = pair
        return pair.second
    }

    /**
     * Same lookup as getProdInterDetail, over the reward config list.
     */
    suspend fun getProdRewardDetail(screenName: String?): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto? {
        return runCatching {
            getProdRewardDto()?.data?.firstOrNull { it.screenName == screenName }
        }.getOrNull()
    }

    suspend fun getProdOpenDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.cachedPairE,
            GetConfigOpenQuery()::invoke
        )
        if (pair?.second == null) return ConfigCacheRepository.cachedPairE.second

        ConfigCacheRepository.cachedPairE = pair
        return pair.second
    }

    /**
     * Same lookup, over the open config list. An empty list gives null just as no match does.
     */
    suspend fun getProdOpenDetail(screenName: String?): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto? {
        return runCatching {
            getProdOpenDto()?.data?.firstOrNull { it.screenName == screenName }
        }.getOrNull()
    }

    suspend fun getCustomNclDto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.customNclConfigCache,
            ::loadConfigNCL
        )
        if (pair?.second == null) return ConfigCacheRepository.customNclConfigCache.second

        ConfigCacheRepository.customNclConfigCache = pair
        return pair.second
    }

    suspend fun getCustomNclDetail(screenName: String?): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto? {
        return runCatching {
            getCustomNclDto()?.data?.firstOrNull { it.screenName == screenName }
        }.getOrNull()
    }

    suspend fun getHp5Dto(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto? {
        val pair = ConfigCacheRepository.getOrRefresh(
            ConfigCacheRepository.hp5ConfigCache,
            ::loadConfigHp5
        )
        if (pair?.second == null) return ConfigCacheRepository.hp5ConfigCache.second

        ConfigCacheRepository.hp5ConfigCache = pair
        return pair.second
    }

    /**
     * Picks an IKSdkProdHp5Dto entry out of the IKSdkHp5Dto data list.
     */
    suspend fun getHp5Detail(screenName: String?): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto? {
        return runCatching {
            getHp5Dto()?.data?.firstOrNull { it.screenName == screenName }
        }.getOrNull()
    }

    /**
     * Unlike getProdWidgetDetail, both fields must match, and adFormat is compared through its
     * value. An entry for the right screen but a different format is skipped, and the search moves
     * on to later entries.
     */
    suspend fun getWidgetDetail(screenName: String?, adFormat: IKAdFormat): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto? {
        return runCatching {
            getProdWidgetDto()?.data?.firstOrNull {
                it.screenName == screenName && it.adFormat == adFormat.value
            }
        }.getOrNull()
    }

    // The saves below replace one config's stored row and its RAM copy; the caller waits for the write.

    suspend fun saveBanner(dto: IKSdkBannerDto) = coroutineScope { SaveBanner(this, dto) }

    /**
     * coroutineScope gives the action a scope whose children must all finish before this call
     * returns. A failure in any child is rethrown here.
     */
    suspend fun saveBannerCollapse(dto: IKSdkBannerCollapseDto) = coroutineScope { SaveBannerCollapse(this, dto) }

    suspend fun saveBannerCollapseCustom(dto: IKSdkBannerCollapseCustomDto) =
        coroutineScope { SaveBannerCollapseCustom(this, dto) }

    suspend fun saveBannerInline(dto: IKSdkBannerInlineDto) = coroutineScope { SaveBannerInline(this, dto) }

    /**
     * The alias saveFirstAdRow is needed because inside this object an unqualified
     * saveFirstAd(dto) would resolve to this member and recurse forever.
     */
    suspend fun saveFirstAd(dto: IKSdkFirstAdDto) = saveFirstAdRow(dto)

    /**
     * SaveHp5ConfigAction is built with the DTO and then invoked. No scope is passed, unlike the
     * open, reward and widget saves.
     */
    suspend fun saveHp5Dto(dto: IKSdkHp5Dto) = SaveHp5ConfigAction(dto)()

    suspend fun saveInterAd(dto: IKSdkInterDto) = saveInterAdRow(dto)

    suspend fun saveNativeAd(dto: IKSdkNativeDto) = saveNativeAdRow(dto)

    /**
     * Here the DTO goes to the constructor and the scope to invoke, the reverse of the banner
     * saves, which take both in the constructor.
     */
    suspend fun saveOpenConfig(dto: IKSdkProdOpenDto) = coroutineScope { SaveOpenConfig(dto)(this) }

    suspend fun saveRewardConfig(dto: IKSdkProdRewardDto) = coroutineScope { SaveRewardConfig(dto)(this) }

    suspend fun saveWidgetConfig(dto: IKSdkProdWidgetDto) = coroutineScope { SaveWidgetConfig(dto)(this) }

    /**
     * A null argument does nothing and returns at once.
     */
    suspend fun saveInterDto(prodInterDto: com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto?) {
        // The caller stays suspended until SaveInterConfigAction finishes on Dispatchers.IO.
        // interConfigCache is not updated here, so getProdInterDto returns whatever getOrRefresh
        // gives next.
        prodInterDto?.let { withContext(Dispatchers.IO) { SaveInterConfigAction(it)() } }
    }

    // Lazily opens the shared Room database (double-checked on the companion) and caches its DAO.
    fun getDao(): IKSdkDbDAO? {
        // Fast path: once a DAO is cached, the context and database are not looked at again.
        if (cachedDao == null) {
            // Read once, so the null check and the builder see the same context.
            val context = SdkInitializer.appContext
            val db: IKSdkRoomDB?
            if (context != null) {
                var instance = IKSdkRoomDB.instance
                if (instance == null) {
                    // The re-read inside the lock catches an instance that another thread set
                    // after the unsynchronized first check, so only one database gets built.
                    synchronized(IKSdkRoomDB.Companion) {
                        instance = IKSdkRoomDB.instance
                        if (instance == null) {
                            // fallbackToDestructiveMigration(true) makes Room drop and recreate
                            // the tables when a version change has no migration path. Stored ad
                            // configs are lost instead of the open failing.
                            val database = Room.databaseBuilder(
                                context,
                                IKSdkRoomDB::class.java,
                                "ikm_sdk_database.db"
                            ).fallbackToDestructiveMigration(true).build()
                            // Published to the companion before the lock is released, so a waiting
                            // thread's re-read sees it.
                            IKSdkRoomDB.instance = database
                            instance = database
                        }
                    }
                }
                db = instance
            } else {
                // With no context there is no database. cachedDao stays null and the next call
                // tries again.
                db = null
            }
            // commonAdsDao is called once per successful open, and its result is reused for every
            // later call.
            cachedDao = db?.commonAdsDao()
        }
        return cachedDao
    }
}
