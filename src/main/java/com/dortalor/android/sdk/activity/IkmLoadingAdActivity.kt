/*
 * Loading screen that keeps an ad-loading job going while it is in the foreground. onCreate sets
 * the layout and routes the action button through ClickDispatcher with code 8. Each onResume sets
 * the resumed and paused flags, then starts a LoadingAdLauncher coroutine in lifecycleScope. The
 * class is open, and LoadingAdPoller gets this activity, so the flags are visible to those
 * helpers.
 */
package com.dortalor.android.sdk.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.base.BaseActivity2
import com.dortalor.android.datasourceadapter.clicks.ClickDispatcher
import com.dortalor.android.datasourceadapter.lambdas.SdkProviderFunction
import com.dortalor.sdk.ik_sdk.ad.LoadingAdLauncher
import com.dortalor.sdk.ik_sdk.ad.LoadingAdPoller
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
internal open class IkmLoadingAdActivity : BaseActivity2() {

    /**
     * Built during field initialisation, before onCreate, with a reference to this activity.
     */
    @JvmField
    val adLoadHelper = LoadingAdPoller(this)
    /**
     * The initializer is SdkProviderFunction(13), run on first access.
     */
    val sdkProvider by lazy(SdkProviderFunction(13))

    /**
     * Once set in onResume it is never cleared, so it means "resumed at least once".
     */
    var resumed = false
    /**
     * Toggled on every pause and resume, so it is true only while the activity is paused.
     */
    var paused = false

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.layout_activity_loading_ad)
        findViewById<View?>(R.id.adLoading_Action)?.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        paused = false
        // Runs on every resume, so coming back from the background starts another launch;
        // lifecycleScope cancels these coroutines when the activity is destroyed.
        lifecycleScope.launch { LoadingAdLauncher(this@IkmLoadingAdActivity).launch() }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
