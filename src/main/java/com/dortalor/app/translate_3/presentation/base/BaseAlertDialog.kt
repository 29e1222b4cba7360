/*
 * Provides a base DialogFragment that shows a subclass's view binding inside an AlertDialog and
 * logs a "screen_active" event each time the view is created. onCreateDialog inflates the binding
 * first, puts its root into the built dialog and then calls onBuildDialog. onCreateView hands back
 * that same root, onViewCreated does the logging, and onDestroyView drops the binding. Subclasses
 * supply the binding either through onInflateView or through inflateBinding.
 */
package com.dortalor.app.translate_3.presentation.base

import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.ParametersBuilder
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.factory.NetworkChecker
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import kotlin.LazyThreadSafetyMode

abstract class BaseAlertDialog<B : ViewBinding> : DialogFragment() {

    private var viewBinding: B? = null

    /** The name the dialogs of the older form give for the same tracking name. */
    open val layoutName: String? = null

    /**
     * Falls back to layoutName, so a subclass that overrides neither property logs nothing.
     */
    open val trackingClassName: String? get() = layoutName

    /** Told of the dialog's result (RemoveFavoriteDialog's OK); null when nobody listens. */
    var dialogActionCallBack: ((DialogActionType) -> Unit)? = null

    enum class DialogActionType { RESULT_OK }

    private val networkStatusChecker by lazy(LazyThreadSafetyMode.NONE) {
        // Needs the dialog attached when first read, because requireContext throws otherwise.
        NetworkChecker(requireContext().getSystemService(ConnectivityManager::class.java))
    }

    /**
     * Throws IllegalStateException if read before onCreateDialog or after onDestroyView.
     */
    val binding: B
        get() = checkNotNull(viewBinding)

    /** The dialogs of the older form inflate through inflateBinding instead. */
    @Suppress("UNCHECKED_CAST")
    open fun onInflateView(inflater: LayoutInflater): B = inflateBinding(inflater) as B

    /**
     * Reached only when a subclass overrides neither inflation method.
     */
    open fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        throw IllegalStateException("onInflateView or inflateBinding must be overridden")

    /**
     * Runs on the created dialog before it is shown, so subclasses can attach listeners or adjust
     * it here.
     */
    open fun onBuildDialog(builder: AlertDialog) = Unit

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before the builder reads binding.root on the next line.
        viewBinding = onInflateView(layoutInflater)
        return AlertDialog.Builder(requireContext(), theme).setView(binding.root).create().also {
            onBuildDialog(it)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the root gives the fragment a view, so onViewCreated and onDestroyView run for
        // it.
        return viewBinding?.root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, " Settings " is sent as "Settings", and the same bundle goes to both
        // loggers.
        trackingClassName?.let { className ->
            val builder = ParametersBuilder()
            builder.param("action_type", "dialog")
            builder.param("action_name", className.trim())
            val bundle = builder.bundle
            val eventName = "screen_active".trim()
            AdEventLogger.log(eventName, bundle)
            AnalyticsTracker.logBundle(bundle, "screen_active")
        }
    }
}
