package com.dortalor.app.translate_3.presentation.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.model.ConfigMainUi
import com.dortalor.app.translate_3.utils.EventChannel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shared by MainActivity (which shows the splash ad) and the splash screen (which waits for it):
 * the ad's end arrives as an event, and the screen then asks where to go.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val eventChannel: EventChannel<SplashEvent>,
    private val remoteConfigController: RemoteConfigRepository,
    private val adsStrategyController: LaunchCounter,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val appSessionStateManager: PreferenceFlagStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context
) : ViewModel() {

    val eventAds: Flow<SplashEvent> = eventChannel.flow()

    fun onSplashAdFinished() {
        viewModelScope.launch { eventChannel.send(SplashEvent.AdsFinished) }
    }

    /**
     * First open: the app-language screen. Then onboarding until it was shown once (unless the
     * remote config turns it off), the feature choice until it was opened once, then the home
     * screen of the configured main UI.
     */
    fun nextDestination(): Int {
        val preferences = sharePreferenceProvider.sharedPreferences
        if (!preferences.getBoolean("SET_LANGUAGE", false)) {
            return R.id.appLanguageFragment
        }
        val enableOnboard = runCatching {
            TranslateApplication.getRemoteConfigMap()["remote_enable_onboard"]?.getBoolean()
        }.getOrNull() ?: true
        if (enableOnboard && !preferences.getBoolean("SET_ONBOARDING", false)) {
            return R.id.onBoardingFragment
        }
        // The feature choice shows until it has been opened once (its view model then records that it can be skipped).
        if (!preferences.getBoolean("PREF_SKIP_SELECT_FEATURE", false)) {
            return R.id.selectFeatureFragment
        }
        return if (remoteConfigController.getMainUiType() == ConfigMainUi.MAIN_UI_09_25) {
            R.id.home2Fragment
        } else {
            R.id.homeFragment
        }
    }
}
