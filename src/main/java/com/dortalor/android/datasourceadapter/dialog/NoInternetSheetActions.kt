/*
 * Handles clicks on the no-internet bottom sheet: the action value given at construction decides
 * whether a click only closes the sheet or closes it and then tries to restore connectivity.
 */
package com.dortalor.android.datasourceadapter.dialog

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.view.View
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet

/**
 * Click handlers of [NoInternetBottomSheet]; [action] 0 opens the connectivity settings,
 * any other value just closes the sheet.
 */
class NoInternetSheetActions(
   val sheet: NoInternetBottomSheet,
   val action: Int
) : (View) -> Unit {

   override fun invoke(view: View) {
      when (action) {
         0 -> {
            sheet.dismiss()
            val context = sheet.context
            if (context != null) {
               // On Android 10 and newer the connectivity settings panel is launched, while older
               // versions switch Wi-Fi on directly.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  context.startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
               } else {
                  (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setWifiEnabled(true)
               }
            }
         }
         else -> sheet.dismissAllowingStateLoss()
      }
   }
}
