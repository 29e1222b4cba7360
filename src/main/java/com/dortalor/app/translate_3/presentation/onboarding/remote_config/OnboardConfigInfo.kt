package com.dortalor.app.translate_3.presentation.onboarding.remote_config

import androidx.annotation.Keep

@Keep
data class OnboardConfigInfo(
    val enableInfo: List<Boolean> = emptyList()
){

    companion object {
        private const val NUM_ONBOARD_SCREEN = 3
    }

}
