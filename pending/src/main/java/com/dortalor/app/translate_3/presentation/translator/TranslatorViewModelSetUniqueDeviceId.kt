/*
 * Launches the unique device id setup from DeviceIdUtils in viewModelScope, without waiting for it
 * to finish.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.device.DeviceIdUtils
import kotlinx.coroutines.launch

fun TranslatorViewModel.setUniqueDeviceId() {
    viewModelScope.launch {
        DeviceIdUtils.initUniqueDeviceId()
    }
}
