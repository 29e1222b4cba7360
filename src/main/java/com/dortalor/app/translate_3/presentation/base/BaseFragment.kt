package com.dortalor.app.translate_3.presentation.base

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.factory.NetworkChecker
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.translater.language.translator.voice.photo.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the app's screens: inflates the screen's binding, routes the system back press to
 * onBackPressed and moves between screens through the activity's navigation graph.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    enum class NavAnim { None, Right, Left, Up }

    /**
     * The screen's name in analytics events.
     */
    open val trackingClassName: String? = null

    @Inject
    lateinit var appSessionStateManager: PreferenceFlagStore

    @Inject
    @AppDispatcher(AppDispatchers.MainIntermediate)
    lateinit var mainDispatcherIntermediate: CoroutineDispatcher

    @Inject
    lateinit var remoteConfigController: RemoteConfigRepository

    /**
     * While false, the system back press does nothing on this screen.
     */
    open var isEnableBackPress: Boolean = true

    /**
     * Tells whether the device is online; needs the fragment attached on first use.
     */
    val networkStatusChecker: NetworkChecker by lazy(LazyThreadSafetyMode.NONE) {
        NetworkChecker(requireContext().getSystemService(ConnectivityManager::class.java))
    }

    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnableBackPress) onBackPressed()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun onBackPressed() {
        popBackStack()
    }

    open fun onProductPurchase() {
    }

    open fun onProductError(message: String, errorCode: Int) {
    }

    /**
     * Whether the screen's view exists now (between onCreateView and onDestroyView).
     */
    val isViewAvailable: Boolean
        get() = _binding != null

    /**
     * Runs [action] on the main thread, through the activity; nothing runs once detached.
     */
    fun runOnUI(action: () -> Unit) {
        activity?.runOnUiThread(action)
    }

    /**
     * The screen's banner slot; screens without one keep null.
     */
    open fun setupAdView(): BannerHost? = null

    /**
     * Called when a screen comes back into view, to load its ads again.
     */
    open fun recallLoadAds() {
    }

    /**
     * True on screens that take the whole window (home, onboarding, purchase).
     */
    open val isShowingFullScreen: Boolean = false

    /**
     * Loads the screen's ad into the slot that setupAdView describes: its first placement, shown
     * in its container with the slot's layout, the shimmer layout meanwhile; the container is
     * hidden when no ad comes. The ad is released with the view.
     */
    fun startLoadWidgetAds() {
        val host = setupAdView() ?: return
        val container = host.adContainer ?: return
        val placement = host.adItems?.firstOrNull() as? String ?: return
        val adView = IkmWidgetAdView(requireContext())
        container.removeAllViews()
        container.addView(adView)
        CompatUtils.loadNativeAd(adView, viewLifecycleOwner.lifecycle, placement, host.bannerType, host.bannerPosition) {
            container.visibility = View.GONE
        }
    }

    /**
     * The full-screen native ad of a screen that shows only an ad (between onboarding pages):
     * loaded into the same slot as startLoadWidgetAds.
     */
    fun startLoadWidgetFullAds() = startLoadWidgetAds()

    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun popBackStack() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    /**
     * Moves to a destination or along an action of the graph. popUpTo pops the back stack to that
     * destination first (inclusive drops it too); popUpToCurrent pops this screen.
     */
    fun navigateTo(
        id: Int,
        bundle: Bundle? = null,
        popUpTo: Int? = null,
        inclusive: Boolean = false,
        navAnim: NavAnim = NavAnim.Right,
        popUpToCurrent: Boolean = false
    ) {
        val navController = findNavController()
        val options = NavOptions.Builder()
        when (navAnim) {
            NavAnim.Right -> options.setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right)
            NavAnim.Left -> options.setEnterAnim(R.anim.slide_in_left).setExitAnim(R.anim.slide_out_right)
                .setPopEnterAnim(R.anim.slide_in_right).setPopExitAnim(R.anim.slide_out_left)
            NavAnim.Up -> options.setEnterAnim(R.anim.slide_in_up).setPopExitAnim(R.anim.slide_out_down)
            NavAnim.None -> Unit
        }
        when {
            popUpTo != null -> options.setPopUpTo(popUpTo, inclusive)
            popUpToCurrent -> navController.currentDestination?.let { options.setPopUpTo(it.id, true) }
        }
        // A second tap during a transition finds the action missing on the new destination.
        val current = navController.currentDestination ?: return
        if (current.getAction(id) == null && navController.graph.findNode(id) == null) return
        navController.navigate(id, bundle, options.build())
    }

    fun navigateTo(id: Int, args: Map<String, Any?>, navAnim: NavAnim = NavAnim.Right) {
        navigateTo(id, bundleOf(*args.toList().toTypedArray()), navAnim = navAnim)
    }
}
