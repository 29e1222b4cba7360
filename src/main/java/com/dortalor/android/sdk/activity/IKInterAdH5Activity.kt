/*
 * Shows a full-screen interstitial ad. Loading and closing are left to an InterAdLoader built from
 * the "screen_ad_key" intent extra. onCreate sets the layout, installs back handling, reports
 * state 0 to the shared static listener and wires the close container to the loader. It then
 * launches loadAdAllInter on the main thread, passing the countdown text and icon views. onDestroy
 * clears the loader, reports dismissal, drops the static listener and cancels any countdown.
 */
package com.dortalor.android.sdk.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedCallback
import androidx.activity.enableEdgeToEdge
import com.dortalor.sdk.ik_sdk.ad.InterAdLoader
import com.dortalor.android.datasourceadapter.base.BaseActivity2
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.ad.CloseCountdownH5
import com.dortalor.sdk.ik_sdk.ad.IKInterAdH5BackCallback
import com.dortalor.sdk.ik_sdk.ad.IKInterAdH5BackHandler
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IKInterAdH5Activity : BaseActivity2() {

    /**
     * Assigned from outside this class; here it is only cancelled, in onDestroy.
     */
    @JvmField
    var countDownTimer: CloseCountdownH5? = null
    /**
     * Starts true, so the back paths below do not finish the activity until other code sets it to
     * false.
     */
    @JvmField
    var backBlocked = true
    /**
     * Lazy, so the intent extra is read only on first use, in the close click or the load
     * coroutine. An absent extra becomes an empty key.
     */
    private val viewModel by lazy {
        InterAdLoader(null, this, intent.getStringExtra("screen_ad_key").orEmpty())
    }

    override fun onBackPressed() {
        // super runs before the check whatever backBlocked holds, so the dispatcher callbacks
        // added in onCreate still receive the press.
        super.onBackPressed()
        if (!backBlocked) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.ikml_inter_activity)
        // On API 33 and up, a platform back callback is added as well, and it finishes only once
        // backBlocked is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Add a onBackInvokedCallback to the onBackInvokedDispatcher
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, OnBackInvokedCallback {
                if (!backBlocked) finish()
            })
            onBackPressedDispatcher.addCallback(this, IKInterAdH5BackCallback(this))
        } else {
            onBackPressedDispatcher.addCallback(this, IKInterAdH5BackHandler(this))
        }

        // State 0 is sent before any view lookup or ad load starts.
        adEventCallback?.onAdStateChanged(0)
        val timeText = findViewById<TextView>(R.id.interAd_timeAdText)
        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener {
            viewModel.closeClicked()
        }
        // Reads the same extra the loader was built with; a missing intent or extra gives an empty
        // string.
        val screenKey = intent?.getStringExtra("screen_ad_key").orEmpty()
        val timeAdIcon = findViewById<ImageView>(R.id.interAd_timeAdImage)

        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loadAdAllInter(
                timeText = timeText,
                adContainer = null,
                screenKey = screenKey,
                timeAdIcon = timeAdIcon
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onCleared()
        adEventCallback?.onAdDismiss()
        // Cleared after the dismiss report so a later instance never reports to a listener set for
        // this one.
        adEventCallback = null
        // Safe call because the timer stays null unless something assigned it.
        countDownTimer?.cancel()
    }

    companion object {
        @JvmField
        var adEventCallback: AdShowListener? = null
    }
}
