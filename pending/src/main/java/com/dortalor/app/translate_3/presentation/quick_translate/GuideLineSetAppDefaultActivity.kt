/*
 * Activity that builds its view binding by hand and shows an animation with text that names the
 * app. The screen closes when the content view is tapped.
 */
package com.dortalor.app.translate_3.presentation.quick_translate

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o0_2
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.app.translate_3.extension.setSafeClickListener
import com.translater.language.translator.voice.photo.R
import databinding.ActivityOverlayBinding
import kotlin.LazyThreadSafetyMode

class GuideLineSetAppDefaultActivity : BaseActivity() {

    /**
     * The lazy block has no synchronization, so it must first be read on the main thread; onCreate
     * does this.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflates activity_overlay and binds its required child views
        val view = layoutInflater.inflate(R.layout.activity_overlay, null, false)
        // This holds the ID reported if a lookup fails. It starts as the animation and switches to
        // the text view once the animation is found.
        var missingId = R.id.animTutorial
        val animTutorial = o0_2.g(R.id.animTutorial, view) as LottieAnimationView?
        if (animTutorial != null) {
            // The same ConstraintLayout is passed for both layout arguments of the binding.
            val layout = view as ConstraintLayout
            val textTutorial = o0_2.g(R.id.textTutorial, view) as AppCompatTextView?
            if (textTutorial != null) {
                return@lazy ActivityOverlayBinding(layout, animTutorial, layout, textTutorial)
            }
            missingId = R.id.textTutorial
        }
        // This is reached when either lookup returns null. It names the missing view's resource
        // rather than letting a null field fail later.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.content.setSafeClickListener {
            finish()
        }
        // The app name fills the format argument of the tutorial string.
        binding.textTutorial.text = getString(
            R.string.find_translate_all_language_and_turn_on,
            getString(R.string.app_name)
        )
        // The empty listener makes the animation clickable, so taps on it are consumed there and
        // do not reach the finishing listener on content.
        binding.animTutorial.setSafeClickListener { }
    }
}
