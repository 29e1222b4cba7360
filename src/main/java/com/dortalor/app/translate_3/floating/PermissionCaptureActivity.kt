/*
 * Asks the user for screen-capture consent through the system media projection dialog and records
 * the outcome. The launcher result goes to onCaptureResult, which passes a granted intent to
 * CaptureScreenManager and stores the outcome as the KEY_QUICK_TRANSLATE_TOGGLE preference. On
 * every path the activity then finishes with no exit animation. While it is resumed or paused,
 * TranslateFloatingHolderService.isPermissionRequesting is true; onDestroy clears it.
 */
package com.dortalor.app.translate_3.floating

import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import com.dortalor.android.datasourceadapter.hilt.BaseHiltActivity
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionCaptureActivity : BaseHiltActivity() {
    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * registerForActivityResult must run before the activity is started, so the launcher is built
     * as a field initializer; every result of the dialog arrives in onCaptureResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCaptureResult(it)
        }

    private fun adjustDimBackground(useDimBackground: Boolean) {
        if (useDimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    private fun closeBackground() {
        finish()
        // Zero animation resources remove the exit transition, so the translucent activity
        // disappears without a visible close.
        overridePendingTransition(0, 0)
    }

    /**
     * The toggle is set to true only when the result is RESULT_OK and carries data. A cancel, or
     * RESULT_OK with null data, finishes the activity and stores false.
     */
    private fun onCaptureResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                doCaptureScreenManager.setProjectionIntent(it)
                sharePreferenceProvider.preferences.edit {
                    putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", true)
                }
                closeBackground()
                return
            }
        }
        closeBackground()
        sharePreferenceProvider.preferences.edit {
            putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", false)
        }
    }

    private fun launchStartCaptureScreen() {
        val mgr = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        resultLauncher.launch(mgr.createScreenCaptureIntent())
    }

    private fun removeWindowTitle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate sets up the window, which is why
        // these two calls come first.
        removeWindowTitle()
        adjustDimBackground(true)
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
        // After recreation, for example on rotation, savedInstanceState is non-null, so a second
        // dialog is not opened; the pending result still reaches the launcher registered above.
        if (savedInstanceState == null) {
            launchStartCaptureScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TranslateFloatingHolderService.isPermissionRequesting = false
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again when the dialog closes, so the flag is set more than once but stays
        // true until onDestroy.
        TranslateFloatingHolderService.isPermissionRequesting = true
    }
}
