/*
 * Bottom sheet that either closes or sends the user to the system notification settings for this
 * app. Both buttons get their listeners once the view exists, and each one ends by dismissing the
 * sheet.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.dortalor.android.datasourceadapter.binding.BottomSheetGrantNotificationBinding
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

class GrantNotificationBottomSheet : BaseBottomSheetDialog<BottomSheetGrantNotificationBinding>(BottomSheetGrantNotificationBinding::inflate) {
    override val trackingClassName: String
        get() = "GrantNotificationBottomSheet"

    @SuppressLint("UnsafeImplicitIntentLaunch")
    private fun setUpListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnEnable.setOnClickListener {
            // Open the notification settings of this app
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // activity is null once the sheet is detached, and then the package extra carries
                // null instead of a package name.
                putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
            }
            // runCatching swallows the exception thrown when no activity handles the intent, so
            // the sheet still dismisses on the next line.
            runCatching { startActivity(intent) }
            dismiss()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListener()
    }


}
