/*
 * An intro screen that pages through feature slides, auto-advances them and sends the user home.
 * The slide list comes from a JSON string in shared preferences, parsed with Moshi, with built-in
 * defaults when it is absent. A main-looper handler posts the auto-scroll runnable after the view
 * is set up and must remove it in onDestroyView. Skip, try and back all lead to the same home
 * navigation.
 */
package com.dortalor.app.translate_3.presentation.intro_feature

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dortalor.android.datasourceadapter.assetpacks.FragmentBannerHost
import com.dortalor.android.datasourceadapter.binding.FragmentIntroFeatureBinding
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.intro.AutoScrollRunnable
import com.dortalor.android.datasourceadapter.intro.IntroFeatureAdapter
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroFeatureFragment : Hilt_IntroFeatureFragment<FragmentIntroFeatureBinding>(
    FragmentIntroFeatureBinding::inflate
) {
    companion object {
        /**
         * Delay in milliseconds before the first auto-scroll post.
         */
        private const val DELAY_SLIDE = 2000L
    }

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    var currentPage = 0

    /**
     * Bound to the main looper, so posted work runs on the UI thread where the pager can be
     * changed.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * One instance per fragment; the same object is posted and later removed, so removeCallbacks
     * matches it.
     */
    private val runnable = AutoScrollRunnable(this)

    override val trackingClassName: String = "screen_intro_feature"

    override fun setupAdView(): BannerHost {
        return FragmentBannerHost(this, 4)
    }

    /**
     * Built on first access from initView on the main thread, so no synchronisation is used; it
     * then lasts for the fragment instance, even across view recreation.
     */
    val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val type = Types.newParameterizedType(
            List::class.java,
            IntroFeatureModel::class.java
        )
        val listAdapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(type)

        val jsonSaveList =
            sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
        // A missing or empty preference uses the defaults, and a stored JSON null that parses to
        // null falls back the same way.
        val list = if (jsonSaveList.isNullOrEmpty()) {
            LaunchCounter.introFeatures
        } else {
            listAdapter.fromJson(jsonSaveList) ?: LaunchCounter.introFeatures
        }
        IntroFeatureAdapter(list)
    }

    override fun onBackPressed() {
        // Back is routed through the skip button, so it takes the same path home.
        binding.btnSkip.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        startLoadWidgetAds()
    }

    private fun initView() {
        binding.viewPager.adapter = mAdapter
        // Posted only after the adapter is attached, so the runnable finds pages to scroll.
        handler.postDelayed(runnable, DELAY_SLIDE)
        binding.dotsIndicator.attachTo(binding.viewPager)
        binding.btnSkip.setClickAction {
            moveToHome()
        }
        binding.btnTry.setClickAction {
            moveToHome()
        }
    }

    private fun moveToHome() {
        navigateTo(
            if (remoteConfigController.getMainUiType() == "main_09_25") {
                R.id.home2Fragment
            } else {
                R.id.homeFragment
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending scroll so it cannot run against the destroyed view.
        handler.removeCallbacks(runnable)
    }
}
