/*
 * Shows a closing screen that finishes the host activity 1.5 seconds after its view is created,
 * and ignores back presses meanwhile.
 */
package com.dortalor.app.translate_3.presentation.thanks

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThankFragment : Hilt_ThankFragment<ContainerBinding>(ContainerBinding::inflate) {

    companion object {
        private const val EXIT_DURATION = 1500L
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delay runs in the view lifecycle scope, so if the view is destroyed before 1500 ms
        // pass the coroutine is cancelled and finish is never called.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(EXIT_DURATION)
            activity?.finish()
        }
    }

    override val trackingClassName: String
        get() = "screen_exit"

    override fun onBackPressed() {
        // Khong cho back
    }
}
