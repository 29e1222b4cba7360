/*
 * Shows a small dimmed dialog-style activity that loads a rewarded ad on creation and, through
 * increaseTimesUsage, raises the stored usage limit for the quick-translate mode passed in the
 * intent. onCreate sets up the window, reads the mode and starts the ad load, and handleShowReward
 * shows the ad later. Saving the limit and destroying the activity each send a broadcast so that
 * other components can react.
 */
package com.dortalor.app.translate_3.floating.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.databinding.ActivityRewardBinding
import com.dortalor.android.datasourceadapter.un.RewardAdListener
import com.dortalor.android.datasourceadapter.un.WatchRewardActivityBase
import com.dortalor.android.datasourceadapter.realtime.AdsCallback
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

@AndroidEntryPoint
class WatchRewardActivity : WatchRewardActivityBase() {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider
    /**
     * Built by hand on first access with no thread locking, so it must only be touched from one
     * thread. A layout without lottie_loading throws with that resource name, and the root must be
     * a FrameLayout.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_reward, null, false)
        val lottieLoading =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_loading)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.lottie_loading)
                    )
                )
        ActivityRewardBinding(view as FrameLayout, lottieLoading)
    }
    /**
     * Feature key whose entry gets incremented. onCreate replaces it with the MODE_QUICK_TRANSLATE
     * extra and keeps this default when the extra is absent.
     */
    private var modeQuickTranslate = "GENERAL_MODE"

    private val rewardAd by lazy(LazyThreadSafetyMode.NONE) {
        RewardAdManager()
    }

    /**
     * Shrinks the window to a centered 250 by 140 dp box with 50% dim behind it. The window
     * applies the edited params only when they are assigned back to window.attributes.
     */
    private fun adjustDimBackground() {
        val params = window.attributes
        params.dimAmount = 0.50f
        params.gravity = Gravity.CENTER
        params.width = 250f.dpToPx()
        params.height = 140f.dpToPx()

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = params
    }

    private fun handleLoadReward() {
        rewardAd.bindLifecycle(lifecycle)
        rewardAd.loadAd("translate", RewardAdListener(this))
    }

    fun handleShowReward() {
        rewardAd.showAd(this, "translate", AdsCallback(this, 5))
    }

    /**
     * Raises numberLimit by one for each config type whose feature equals modeQuickTranslate, so 3
     * becomes 4. It then writes the config back, broadcasts subject_reload_times_usage and calls
     * onSaveSuccess. If the stored string is missing or empty, or parses to null, nothing is
     * saved, broadcast or called back.
     */
    fun increaseTimesUsage(
        onSaveSuccess: () -> Unit = {}
    ) {
        val preferenceProvider = sharePreferenceProvider
        // The stored value is read according to the type of the requested model
        val configClass: KClass<*> = QuickTranslateConfigModel::class
        // configClass is QuickTranslateConfigModel::class, so no primitive branch matches and the
        // else branch parses the stored JSON through Moshi.
        val config: QuickTranslateConfigModel = when (configClass) {
            Float::class -> preferenceProvider.sharedPreferences.getFloat(
                "config_quick_translate_limit",
                0f
            ) as QuickTranslateConfigModel

            Int::class -> preferenceProvider.sharedPreferences.getInt(
                "config_quick_translate_limit",
                0
            ) as QuickTranslateConfigModel

            Long::class -> preferenceProvider.sharedPreferences.getLong(
                "config_quick_translate_limit",
                0L
            ) as QuickTranslateConfigModel

            String::class -> preferenceProvider.sharedPreferences.getString(
                "config_quick_translate_limit",
                ""
            ) as QuickTranslateConfigModel

            Boolean::class -> preferenceProvider.sharedPreferences.getBoolean(
                "config_quick_translate_limit",
                false
            ) as QuickTranslateConfigModel

            else -> {
                val json = preferenceProvider.sharedPreferences.getString(
                    "config_quick_translate_limit",
                    ""
                )
                val adapter = preferenceProvider.moshi.adapter(QuickTranslateConfigModel::class.java)
                if (json != null && json.length != 0) adapter.fromJson(json) else null
            }
        } ?: return
        // Entries whose feature differs are kept as they are, and the loaded config itself is left
        // unchanged.
        val saveConfig = config.copy(types = config.types.map {
            if (it.feature == modeQuickTranslate) {
                it.copy(numberLimit = it.numberLimit + 1)
            } else {
                it
            }
        })
        val saveProvider = sharePreferenceProvider
        val editor = saveProvider.sharedPreferences.edit()
        val moshi = saveProvider.moshi
        // saveConfig is a QuickTranslateConfigModel, so the else branch serializes it with an
        // adapter for its runtime class and overwrites the same key.
        if ((saveConfig as Any) is List<*>) {
            val type = Types.newParameterizedType(
                List::class.java,
                QuickTranslateConfigModel::class.java
            )
            val adapter = moshi.adapter<List<QuickTranslateConfigModel>>(type)
            editor.putString(
                "config_quick_translate_limit",
                adapter.toJson(saveConfig as List<QuickTranslateConfigModel>)
            )
        } else {
            editor.putString(
                "config_quick_translate_limit",
                moshi.adapter(saveConfig.javaClass).toJson(saveConfig)
            )
        }
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value when the broadcast goes out.
        editor.apply()
        sendBroadcast(Intent("subject_reload_times_usage"))
        onSaveSuccess.invoke()
    }


    /**
     * The no-title feature has to be requested before setContentView. The size and dim are applied
     * right after, so the activity opens as a small box.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        adjustDimBackground()
        super.onCreate(savedInstanceState)
        modeQuickTranslate =
            intent.getStringExtra("MODE_QUICK_TRANSLATE")
                ?: "GENERAL_MODE"

        // A touch outside the box finishes the activity, which leads to onDestroy and its
        // broadcast.
        setFinishOnTouchOutside(true)
        ResumeAdManager.loadEnabled = false
        handleLoadReward()
    }

    /**
     * Releases the ad before the base teardown, then broadcasts show_instant_translate on every
     * destruction, whether or not a reward was shown.
     */
    override fun onDestroy() {
        rewardAd.destroy()
        super.onDestroy()
        sendBroadcast(Intent("show_instant_translate"))
    }
}
