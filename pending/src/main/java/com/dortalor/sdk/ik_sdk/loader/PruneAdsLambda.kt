/*
 * Removes unusable ads from a shared list, then hands the list to AdLoader2.processAds with a sort
 * step. When maxAgeHours > 0 it selects ads that are stale or unusable; otherwise it selects only
 * unusable ones. Selection, removal and processing each go through AdLoader2 with the same lock
 * and may suspend, so label records which await is pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * 古い広告 (maxAgeHours > 0 のとき) または無効な広告を抽出して削除し、
 * 最後に並べ替え処理を AdLoader2.processAds に渡すコルーチンラムダ。
 */
class PruneAdsLambda(
    @JvmField val maxAgeHours: Int,
    @JvmField val loader: AdLoader2,
    @JvmField val ads: ArrayList<IKSdkBaseLoadedAd>,
    @JvmField val lock: com.dortalor.android.datasourceadapter.x00.a,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    /**
     * Holds the value passed to create. It is cleared before the removal and processing awaits.
     */
    @JvmField var scope: Any? = null

    companion object {
        @JvmStatic
        fun sortSafely(list: MutableList<IKSdkBaseLoadedAd>): Result<Unit> = runCatching {
            if (list.size > 1) list.sortWith(AdPriorityComparator())
        }

        @JvmStatic
        fun isExpired(ad: IKSdkBaseLoadedAd): Boolean = ad.loadedAd == null || ad.isRemove

        @JvmStatic
        fun isStale(loader: AdLoader2, maxAgeHours: Int, ad: IKSdkBaseLoadedAd): Boolean {
            if (ad.loadedAd != null && !ad.isRemove) {
                // The product is computed as a Long, so a large hour count does not overflow Int.
                if (Date().time - ad.lastTimeLoaded < maxAgeHours * 3600000L) {
                    return false
                }
            }
            return true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = PruneAdsLambda(maxAgeHours, loader, ads, lock, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as com.dortalor.android.datasourceadapter.o00.y, p2 as Continuation<*>) as PruneAdsLambda)
            .invokeSuspend(Result.success(Unit))
    }

    // 状態 1/3: 抽出結果を待機、2/4: 削除を待機、5: processAds の結果を待機。
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        var outcome: Any? = result.value
        // 抽出結果を削除する場合の次の状態 (0 なら削除ステップを飛ばす)
        var removeLabel = 0
        when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = this.scope
                val hours = maxAgeHours
                if (hours > 0) {
                    val loader = loader
                    this.scope = scope
                    label = 3
                    // Label 3 is set before the call so that a suspended filterAds resumes in
                    // branch 3, which then chooses removal state 4.
                    outcome = AdLoader2.filterAds(loader, ads, lock, { ad: IKSdkBaseLoadedAd -> isStale(loader, hours, ad) }, this)
                    if (outcome === singletons) return singletons
                    removeLabel = 4
                } else {
                    this.scope = scope
                    label = 1
                    outcome = AdLoader2.filterAds(loader, ads, lock, { ad: IKSdkBaseLoadedAd -> isExpired(ad) }, this)
                    if (outcome === singletons) return singletons
                    removeLabel = 2
                }
            }
            1 -> {
                result.throwOnFailure()
                removeLabel = 2
            }
            // Resumes after removal. A failure from removeAds is caught here and not rethrown, so
            // processing still runs.
            2, 4 -> {
                try {
                    result.throwOnFailure()
                } catch (t: Throwable) {
                    createFailure(t)
                }
            }
            3 -> {
                result.throwOnFailure()
                removeLabel = 4
            }
            5 -> {
                result.throwOnFailure()
                return outcome
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (removeLabel != 0) {
            // An empty selection skips removeAds and goes straight to processing.
            val found: Collection<*> = outcome as List<*>
            try {
                if (!found.isEmpty()) {
                    // The set passes each selected ad to removeAds only once, even if the
                    // selection repeats one.
                    val set = found.toSet()
                    this.scope = null
                    label = removeLabel
                    if (AdLoader2.removeAds(loader, ads, set, lock, this) === singletons) return singletons
                }
            } catch (t: Throwable) {
                createFailure(t)
            }
        }
        this.scope = null
        // State 5 makes the result of processAds the lambda's own result, whether it is returned
        // directly or on resume.
        label = 5
        outcome = loader.processAds(ads, lock, { list: MutableList<IKSdkBaseLoadedAd> -> sortSafely(list) }, this)
        if (outcome === singletons) return singletons
        return outcome
    }
}
