package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.billing.IapPackageCache
import com.dortalor.sdk.ik_sdk.billing.IapPackageLoader
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs

/**
 * Decides whether ads may run: only while the user owns no product (the owned products are the
 * ones the billing code stored). The no-argument checks below all answer that one question —
 * true means ads may load and show — under the names their callers use.
 */
object PremiumChecker {
    @JvmStatic
    val instance: PremiumChecker get() = this

    private val ownsProduct: Boolean get() = IapPackageCache.value.second.isNotEmpty()

    /** Loads the stored owned products, so the checks below see them. */
    @JvmStatic
    suspend fun check(context: Context) {
        BillingPrefs.instance.init(context.applicationContext)
        IapPackageLoader()()
    }

    @JvmStatic
    suspend fun refresh() = IapPackageLoader()()

    @JvmStatic
    fun checkPremium(): Boolean = !ownsProduct

    @JvmStatic
    fun isPremium(): Boolean = !ownsProduct

    @JvmStatic
    fun isNotPremium(): Boolean = !ownsProduct

    @JvmStatic
    fun canShowAds(): Boolean = !ownsProduct

    @JvmStatic
    fun canShowAd(): Boolean = !ownsProduct

    @JvmStatic
    fun canLoad(): Boolean = !ownsProduct

    @JvmStatic
    fun canLoadAd(): Boolean = !ownsProduct

    @JvmStatic
    fun canLoadAds(): Boolean = !ownsProduct

    @JvmStatic
    fun networkType(context: Context): SDKNetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return SDKNetworkType.NotConnect
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return SDKNetworkType.NotConnect
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.TypeWifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.TypeMobileData
            else -> SDKNetworkType.TypeOther
        }
    }

    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()

    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        context ?: return 0L
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull() ?: return 0L
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    /** The lock-screen card's window also asks for the keyguard to go, as the app's own card does. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyWindowFlags(window: android.view.Window) =
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
}
