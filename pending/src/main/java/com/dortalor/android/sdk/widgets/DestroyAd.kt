/*
 * Tears down a loaded ad by its SDK type: native ads, Google banner views, AppLovin MAX views,
 * FairBid banners and adapter holders. For view types, it first detaches the ad from its parent,
 * then destroys the ad and any ad view of the same type found one or two levels inside core's
 * first child. Detaching and destroying run in separate runCatching blocks, so a failure in one
 * does not stop the other, and exceptions are discarded. The listener is removed at the start and
 * again at the end, and ikAd's loaded ad is always cleared.
 */
package com.dortalor.android.sdk.widgets

import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.fyber.fairbid.ads.banner.BannerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.mediation.AdAdapterHolder
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Detaches and destroys the loaded ad of [core], depending on the ad network type,
 * then clears the loaded ad of [ikAd].
 */
internal suspend fun destroyAd(
    ikAd: IKSdkBaseLoadedAd?,
    fallbackAd: Any?,
    core: IKWidgetAdViewCore,
) {
    ikAd?.removeListener()
    // ikAd's own ad takes priority, and fallbackAd is used only when ikAd or its loadedAd is null.
    // If both are null, no branch matches and only the final clearing steps run.
    val loadedAd = ikAd?.loadedAd ?: fallbackAd
    when (loadedAd) {
        is NativeAd -> {
            // This block is kept apart from the destroy block, so an exception while detaching
            // still lets the destroy steps run.
            runCatching {
                // A NativeAd is not a view, so the view removed here is the NativeAdView that is
                // the parent of core's mAdLayout.
                val adView = core.mAdLayout?.parent as? NativeAdView
                if (adView != null && adView.parent != null) {
                    (adView.parent as? ViewGroup)?.removeView(adView)
                }
            }

            // Inside this block, an exception from any destroy call skips the remaining lookups.
            runCatching {
                loadedAd?.destroy()

                // This is the first child of core's first child. The lookup below searches one
                // level deeper, covering either layout depth.
                val adView = (core.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                if (adView is NativeAdView) adView.destroy()

                (core.mAdLayout?.parent as? NativeAdView)?.destroy()

                val childAt =
                    (((core.getChildAt(0) as? ViewGroup)?.getChildAt(0)) as? ViewGroup)?.getChildAt(0)
                if (childAt is NativeAdView) childAt.destroy()
            }
        }

        is AdView -> {
            runCatching {
                if (loadedAd.parent != null) {
                    (loadedAd.parent as? ViewGroup)?.removeView(loadedAd)
                }
            }

            // Destroying the ad and scanning core's nested children for another AdView are guarded
            // together, so an exception skips the later checks.
            runCatching {
                (loadedAd as? BaseAdView)?.destroy()

                val childAt = (core.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                if (childAt is AdView) childAt.destroy()

                val adView =
                    (((core.getChildAt(0) as? ViewGroup)?.getChildAt(0)) as? ViewGroup)?.getChildAt(
                        0
                    )
                if (adView is AdView) adView.destroy()
            }
        }

        is AdManagerAdView -> {
            runCatching {
                if (loadedAd.parent != null) {
                    (loadedAd.parent as? ViewGroup)?.removeView(loadedAd)
                }
            }

            runCatching {
                (loadedAd as? BaseAdView)?.destroy()

                val childAt = (core.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                if (childAt is AdManagerAdView) childAt.destroy()

                val adView =
                    (((core.getChildAt(0) as? ViewGroup)?.getChildAt(0)) as? ViewGroup)?.getChildAt(0)
                if (adView is AdManagerAdView) adView.destroy()
            }
        }

        is MaxAdView -> {
            runCatching {
                if (loadedAd.parent != null) {
                    (loadedAd.parent as? ViewGroup)?.removeView(loadedAd)
                }
            }

            runCatching {
                loadedAd.destroy()

                val childAt = (core.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                if (childAt is MaxAdView) childAt.destroy()

                val adView =
                    (((core.getChildAt(0) as? ViewGroup)?.getChildAt(0)) as? ViewGroup)?.getChildAt(0)
                if (adView is MaxAdView) adView.destroy()
            }
        }

        is BannerView -> {
            runCatching {
                if (loadedAd.parent != null) {
                    (loadedAd.parent as? ViewGroup)?.removeView(loadedAd)
                }
            }

            runCatching {
                loadedAd.destroy()

                val childAt = (core.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                if (childAt is BannerView) childAt.destroy()

                val adView =
                    (((core.getChildAt(0) as? ViewGroup)?.getChildAt(0)) as? ViewGroup)?.getChildAt(0)
                if (adView is BannerView) adView.destroy()
            }
        }

        is AdAdapterHolder -> {
            // Adapter-backed ads have no view to detach, so destruction is passed to the holder's
            // adapter along with its ad.
            runCatching {
                (loadedAd as? AdAdapterHolder)?.let { it.adapter.destroy(it.ad) }
            }
        }
    }

    // These steps run after the when for every case, including a null ad or an unmatched type.
    ikAd?.loadedAd = null
    ikAd?.removeListener()
}
