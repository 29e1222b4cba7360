/*
 * Tries to load the "ik_native_ct_it" ad within a configured timeout. On success it shows the ad
 * through AdLoader2 with an InterAdCallback kept in the activity's ad manager. Otherwise it loads
 * a native ad into the widget view with a text listener.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.widget.TextView
import com.dortalor.android.datasourceadapter.o00.z
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.db.AdRepository
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull

internal class NativeAdTimeoutLoader(
    private val activity: IkmInterAdActivity,
    private val walf: IkmWALF?,
    private val widgetView: IkmWidgetAdView?,
    private val textView: TextView?
) {
    suspend fun load() {
        val adSource = z.a()
        // A missing detail or a null timeOutLoad gives 4000 ms.
        val timeout = (AdRepository.getCustomNclDetail("ik_native_ct_it"))?.timeOutLoad
            ?: 4000L

        // This is null on timeout. Null and false both fall through to the widget path, and the
        // cast throws if load returns a non-Boolean.
        val isSuccess = withTimeoutOrNull(timeout) {
            InterAdLoader2(adSource).load() as Boolean?
        }

        if (isSuccess == true) {
            val mgr = activity.adManager.value
            val activityCtx = DisplayUtils.getCurrentActivity()
            val screenCb = InterAdCallback(activity, walf, widgetView, textView)
            // Register the callback under a fresh key, then show the ad with it
            val key = UUID.randomUUID().toString()
            // Each success stores its callback under a new random key, and showAd then receives
            // that stored instance read back by the same key.
            mgr.callbacks[key] = screenCb
            val activityRef = WeakReference(activityCtx)
            AdLoader2.showAd(activityRef.get(), "ik_native_ct_it", mgr.callbacks[key])
            return
        }

        // A null textView takes the same early return as a missing walf or widgetView.
        if (textView == null) return
        val actionText = textView
        if (walf == null || widgetView == null) return

        // Reached only when the timed load failed or timed out and textView, walf and widgetView
        // are all non-null.
        widgetView.loadNativeAd(
            walf, "ik_native_ct_it",
            IkmInterAdTextListener(activity, actionText)
        )
    }
}
