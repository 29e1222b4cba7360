/*
 * Provides a base DialogFragment whose binding is built in onCreate by the subclass's
 * createBinding and returned as the fragment's view. After the view is created, the dialog window
 * is sized to full width and to getDialogHeight, and its background is dimmed.
 */
package com.dortalor.app.translate_3.presentation.base

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.dortalor.android.datasourceadapter.factory.NetworkChecker
import kotlin.LazyThreadSafetyMode

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    val width: Int = -1 // MATCH_PARENT
    val height: Int = -2 // WRAP_CONTENT

    /** Tells whether the device is online; read through value, once the dialog is attached. */
    val networkChecker = lazy(LazyThreadSafetyMode.NONE) {
        NetworkChecker(requireContext().getSystemService(ConnectivityManager::class.java))
    }

    var binding: VB? = null

    /**
     * Override to change the height; the width always stays MATCH_PARENT.
     */
    open fun getDialogHeight(): Int = height

    abstract fun createBinding(): VB

    /**
     * createBinding gets no inflater or container, so a subclass must inflate its binding itself.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        arguments
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding?.root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only once the dialog is built; 0.7 dims the content behind it to 70%.
        dialog?.window?.apply {
            setLayout(width, getDialogHeight())
            setDimAmount(0.7f)
        }
    }
}
