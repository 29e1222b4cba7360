/*
 * Shows one onboarding page with a video player and next and skip buttons, and hands navigation to
 * a pager listener. The host assigns listener and player from outside. Playback pauses on stop,
 * and the view's teardown releases the player and drops both references.
 */
package com.dortalor.app.translate_3.presentation.onboarding.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.keyed.OnboardAdsHolder
import com.dortalor.android.datasourceadapter.onboarding.OnboardingPager as OnBoardPageListener
import com.dortalor.app.translate_3.databinding.FragmentOnboardingChildBinding
import com.dortalor.app.translate_3.extension.setClickAction as clicks
import com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubOnBoardFragment() :
    Hilt_SubOnBoardFragment<FragmentOnboardingChildBinding>(FragmentOnboardingChildBinding::inflate) {
    override val trackingClassName: String = "screen_onboarding"

    private val viewModel: OnBoardingViewModel by viewModels()
    var listener: OnBoardPageListener? = null
    var player: ExoPlayer? = null

    /**
     * After release, the video view is detached so it holds no released player.
     */
    override fun onDestroyView() {
        player?.release()
        player = null
        binding.videoOnboarding.player = null
        listener = null
        super.onDestroyView()
    }

    override fun onStop() {
        if (player?.isPlaying==true){
            player?.pause()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both taps do nothing while listener is null, both before the host sets it and after
        // onDestroyView clears it.
        binding.tvNext.clicks {
            listener?.moveToNext()
        }
        binding.btnSkip.clicks {
            listener?.fragment?.gotoTheNextScreen()
        }
    }

    override fun setupAdView(): BannerHost {
        return OnboardAdsHolder(this, 0)
    }

    override var isEnableBackPress: Boolean = false
}
