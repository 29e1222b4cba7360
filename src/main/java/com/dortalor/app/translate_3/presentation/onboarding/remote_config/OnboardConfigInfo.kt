package com.dortalor.app.translate_3.presentation.onboarding.remote_config

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.onboarding3.OnboardConfigFactory

@Keep
data class OnboardConfigInfo @JvmOverloads constructor(
    val enableInfo: List<Boolean> = emptyList(),
    // "large" gives the onboarding pages the medium native ad; anything else a banner.
    val adLayout: String = "",
    // Whether the onboarding pages show their skip button.
    val enableSkip: Boolean = false,
){

    companion object {
        private const val NUM_ONBOARD_SCREEN = 3

        /** Every page on. */
        fun createDefault(): OnboardConfigInfo = OnboardConfigFactory.createDefault()
    }

}
