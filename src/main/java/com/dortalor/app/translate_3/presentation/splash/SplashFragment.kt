package com.dortalor.app.translate_3.presentation.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.android.datasourceadapter.binding.SplashFragmentBinding
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The first screen: the logo animation and a progress bar run while MainActivity shows the
 * splash ad; when the ad is over (or the time is up) the screen moves on and leaves the back
 * stack.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashFragmentBinding>(SplashFragmentBinding::inflate) {

    @Inject
    lateinit var preferenceProvider: SharePreferenceProvider

    private val viewModel: SplashViewModel by activityViewModels()

    /**
     * The timer and progressBar.max share this scale.
     */
    val maxProgress: Long = 10000L

    private var countDownTimer: CountDownTimer? = null
    private var moved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) initSession()
        binding.progressBar.max = maxProgress.toInt()
        LottieCompositionFactory.fromRawResSync(requireContext(), R.raw.anim_icon_splash).value?.let {
            binding.animLogo.setComposition(it)
            binding.animLogo.playAnimation()
        }
        // Ticks every 20 ms so the bar fills smoothly as the time runs down.
        countDownTimer = object : CountDownTimer(maxProgress, 20L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.progressBar.progress = (maxProgress - millisUntilFinished).toInt()
            }

            override fun onFinish() {
            }
        }.also { it.start() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventAds.collect { handleEventAds(it) }
        }
    }

    fun handleEventAds(event: SplashEvent) {
        when (event) {
            SplashEvent.AdsFinished -> moveNext()
        }
    }

    private fun moveNext() {
        if (moved || !isAdded) return
        moved = true
        navigateTo(viewModel.nextDestination(), popUpTo = R.id.splashFragment, inclusive = true, navAnim = NavAnim.None)
    }

    /**
     * Counts app sessions; the rating counter starts again every session.
     */
    private fun initSession() {
        val preferences = preferenceProvider.sharedPreferences
        preferences.edit().putInt("KEY_SESSION_APP", preferences.getInt("KEY_SESSION_APP", 0) + 1).apply()
        preferences.edit().putInt("KEY_SAVE_RATING_COUNT_SESSION", 0).apply()
    }

    override fun onBackPressed() {
        // The splash cannot be left by going back.
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun `access$getBinding`(fragment: SplashFragment): SplashFragmentBinding = fragment.binding
    }
}
