/*
 * Provides a base bottom sheet fragment that inflates a subclass's view binding through a
 * constructor-supplied function and clears it when the view is destroyed. When the dialog is
 * created, a remote config flag decides whether the sheet's window also hides the navigation bar
 * and swallows its insets. The API level then chooses between the insets controller and the older
 * system UI flags.
 */
package com.dortalor.app.translate_3.presentation.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortalor.android.datasourceadapter.remoteconfig.RemoteConfig
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication

/**
 * inflate has the shape of a generated binding's inflate(inflater, parent, attachToParent).
 */
abstract class BaseBottomSheetDialog<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    open val trackingClassName: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView, and throws outside that span.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the superclass builds a BottomSheetDialog; any other dialog type fails this cast.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A missing config value reads as false, so by default the bar is hidden.
        val config = RemoteConfig.getValue(
            TranslateApplication.Companion,
            "config_control_navigation_bar"
        ) as IKRemoteConfigValue?
        val isNavigationHidden = config?.getBoolean() ?: false
        // When the remote flag is on, the navigation bar is left untouched
        if (isNavigationHidden) {
            return dialog
        }
        // The navigation bar is hidden below, so the sheet keeps none of its insets.
        ViewCompat.setOnApplyWindowInsetsListener(dialog.window!!.decorView) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }

        // On API 30 and above, a swipe shows the navigation bar only for a moment, and then it
        // hides again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog.window?.insetsController?.apply {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.navigationBars())
            }
        } else {
            // Before API 30, IMMERSIVE_STICKY keeps the bar hidden after a swipe, and
            // LIGHT_STATUS_BAR asks for dark status bar icons.
            @Suppress("DEPRECATION")
            dialog.window?.decorView?.apply {
                systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held after destruction.
        _binding = null
        super.onDestroyView()
    }
}
