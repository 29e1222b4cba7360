package com.dortalor.app.translate_3.presentation.onboarding.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ads.AdCallback
import com.dortalor.app.translate_3.databinding.FragmentOnboardingChildBinding
import com.dortalor.app.translate_3.extension.clicks
import com.dortalor.app.translate_3.extension.repeatOnStarted
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import k5.g0_2
import onboard.OnBoardAdCallback
import onboard.OnBoardDataCollector
import pager.OnBoardPageListener

@AndroidEntryPoint
class SubOnBoardFragment() :
    Hilt_SubOnBoardFragment<FragmentOnboardingChildBinding>(FragmentOnboardingChildBinding::inflate) {
    override val screenName: String = "screen_onboarding"

    private val viewModel: OnBoardingViewModel by viewModels()
    var listener: OnBoardPageListener? = null
    var player: g0_2? = null

    /**
     * Releases the player and clears the view's and listener's references, so none of them outlive
     * the view. All of this runs before super.onDestroyView().
     */
    override fun onDestroyView() {
        player?.O()
        player = null
        binding.videoOnboarding.player = null
        listener = null
        super.onDestroyView()
    }

    override fun onStop() {
        if (player?.g()==true){
            player?.Z()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps do nothing while no listener is set, including after onDestroyView clears it.
        binding.tvNext.clicks {
            listener?.onNext()
        }
        binding.btnSkip.clicks {
            listener?.parent?.skipOnboarding()
        }

        repeatOnStarted({
            viewModel.stateHolder.flow.collect(OnBoardDataCollector(this@SubOnBoardFragment))
        })
        observeData()
    }

    override fun createAdCallback(): AdCallback {
        return OnBoardAdCallback(this, 0)
    }

    /**
     * Back presses are never handled by this fragment.
     */
    override fun isBackPressHandled(): Boolean = false

    override fun onFragmentReady() {
        BaseFragment.performFragmentReady(this)
    }
}
