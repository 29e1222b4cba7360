/*
 * Shows an interstitial ad in the same layout as the H5 variant. Here InterAdLoader gets null as
 * its third argument, and loadAdAllInter receives only the countdown text and no screen key or
 * icon. Back handling, the state 0 report and the close wiring follow the same order. onDestroy
 * can skip the dismiss report, listener reset and countdown cancel when skipDismissOnDestroy is
 * set.
 */
package com.dortalor.android.sdk.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.window.OnBackInvokedCallback
import androidx.activity.enableEdgeToEdge
import com.dortalor.sdk.ik_sdk.ad.InterAdLoader
import com.dortalor.android.datasourceadapter.base.BaseActivity2
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.ad.CloseCountdown
import com.dortalor.sdk.ik_sdk.ad.IkmInterAdBackCallback
import com.dortalor.sdk.ik_sdk.ad.IkmInterAdBackHandler
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IkmInterAdActivity : BaseActivity2() {

    @JvmField
    var countDownTimer: CloseCountdown? = null

    /**
     * When true, onDestroy leaves adEventCallback and countDownTimer untouched, so whoever set it
     * must report dismissal and cancel the timer.
     */
    @JvmField
    var skipDismissOnDestroy = false

    /**
     * Starts true; back presses finish the activity only once other code clears it.
     */
    @JvmField
    var backBlocked = true

    /**
     * Built on first use in the close click or the load coroutine.
     */
    private val viewModel by lazy {
        InterAdLoader(null, this,  null)

    }

    override fun onBackPressed() {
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
            // On API 33 and up, both the platform callback above and this dispatcher callback are
            // registered.
            onBackPressedDispatcher.addCallback(this, IkmInterAdBackCallback(this))
        } else {
            onBackPressedDispatcher.addCallback(this, IkmInterAdBackHandler(this))
        }

        adEventCallback?.onAdStateChanged(0)

        val timeText = findViewById<TextView>(R.id.interAd_timeAdText)

        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener {
            viewModel.closeClicked()
        }


        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loadAdAllInter(timeText = timeText, adContainer = null)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before the skip check, so the loader is cleared on every destroy.
        viewModel.onCleared()
        if (skipDismissOnDestroy) return

        adEventCallback?.onAdDismiss()
        adEventCallback = null
        countDownTimer?.cancel()
    }

    companion object {
        @JvmField
        var adEventCallback: AdShowListener? = null
    }
}
