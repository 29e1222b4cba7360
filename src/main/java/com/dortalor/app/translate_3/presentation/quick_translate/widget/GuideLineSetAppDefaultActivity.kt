/*
 * Shows a two-step guide screen: the layout is inflated once and set as the content, and tapping
 * the first button reveals the second button, whose own tap does nothing.
 */
package com.dortalor.app.translate_3.presentation.quick_translate.widget

import android.os.Bundle
import androidx.core.view.isVisible
import com.dortalor.android.datasourceadapter.binding.GuideLineSetAppDefaultBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseActivity
import kotlin.LazyThreadSafetyMode

class GuideLineSetAppDefaultActivity : BaseActivity() {

    companion object {
        val defaultMode = 0
    }

    /**
     * Lazy without locking, because the binding is read only in onCreate and the click handlers
     * set up there, which run on the main thread.
     */
    private val binding: GuideLineSetAppDefaultBinding by lazy(LazyThreadSafetyMode.NONE) {
        GuideLineSetAppDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The second button shows only after the first is tapped, so its starting visibility comes
        // from the layout.
        binding.firstButton.setClickAction {
            binding.secondButton.isVisible = true
        }

        // Consumes clicks without further action
        binding.secondButton.setClickAction { }
    }

}
