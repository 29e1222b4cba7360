/*
 * Records that onboarding is finished and decides whether the in-app purchase screen should follow
 * it. The decision combines a session flag with a remote config switch.
 */
package com.dortalor.app.translate_3.presentation.onboarding

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val preferenceProvider: SharePreferenceProvider,
    private val remoteConfigController: RemoteConfigRepository,
    private val appSessionStateManager: PreferenceFlagStore
) : ViewModel() {
    /**
     * Stores true under SET_ONBOARDING in the provider's shared preferences. The androidx edit
     * extension applies the change once the block ends.
     */
    fun saveSetOnboarding() {
        preferenceProvider.preferences.edit {
            putBoolean(
                "SET_ONBOARDING", true
            )
        }
    }

    /**
     * Recomputed on every read. An inactive session with firstSessionEnable true gives true, and
     * an active session gives false whatever the config says.
     */
    val shouldShowIapFragment: Boolean
        get() = !appSessionStateManager.isSessionActive()
                && remoteConfigController.getIapConfig().firstSessionEnable

}
