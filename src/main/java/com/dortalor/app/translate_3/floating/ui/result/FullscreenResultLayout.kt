/*
 * Shows the fullscreen translation overlay: a scanning animation while a fullscreen translation
 * loads, then the selected text blocks with a close button in the top-end corner. updateState is
 * the entry point. It chooses between the scanner and the results, and passes the result step to a
 * main-thread Handler so that only the latest finished state is drawn. setTranslationMode should
 * be called first, because the mode decides whether the scanner, the close button and the 500 ms
 * delay apply. Once results are shown, every global layout of the root view tree is reported to
 * the listener, and a tap on the layout hides the views in controlViews.
 */
package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import com.dortalor.android.datasourceadapter.result.TranslatedScreenEventListener
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.model.QuickTranslateMode
import kotlin.LazyThreadSafetyMode

class FullscreenResultLayout : FrameLayout {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Non-null text blocks of the current result. showResults clears and refills it, and the close
     * button's click handler scans it.
     */
    private val results = mutableListOf<@JvmSuppressWildcards Any>()
    private var translationMode = QuickTranslateMode.GENERAL_MODE
    private var resultHidden: Boolean = false
    private var scannerRunning: Boolean = false
    private var translatedListener: TranslatedScreenEventListener? = null
    private val controlViews = mutableListOf<View>()
    /**
     * Registered on the root view's tree in showResults, so it fires on each layout pass after
     * results appear.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            translatedListener?.onEventListener()
        }
    }
    /**
     * Built on first use, without synchronization, so it must only be touched from the main
     * thread. The same instance is re-added after each removeAllViews.
     */
    private val closeViewLazy = lazy(LazyThreadSafetyMode.NONE) { createCloseView() }
    private val closeView by closeViewLazy
    private val scannerViewLazy = lazy(LazyThreadSafetyMode.NONE) { ScannerView(context) }
    private val scannerView by scannerViewLazy
    var layoutHeight: Int = 0
    var navigationBarVisible: Boolean = true

    /**
     * Bound to the main looper, so delayed showResults calls run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val removeCallback: Runnable = Runnable {
        hideControls()
    }

    constructor(context: TranslateFloatingHolderService) : super(context) {
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
        // The click target is this layout itself. A hidden layout is shown again, and a visible
        // one hides its control views instead.
        setOnClickListener {
            if (it.visibility != VISIBLE) {
                it.visibility = VISIBLE
            } else {
                hideControls()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
        setOnClickListener {
            if (it.visibility != VISIBLE) {
                it.visibility = VISIBLE
            } else {
                hideControls()
            }
        }
    }

    /**
     * Drops the update while the screen is being captured, so the overlay does not change during a
     * capture.
     */
    fun updateState(uiState: TranslatorUiState) {
        if (uiState.isCapturingScreen) {
            return
        }
        if (uiState.isLoading) {
            // The scanner is used only in fullscreen mode. In other modes a loading state leaves
            // the layout as it is.
            if (translationMode != QuickTranslateMode.FULL_SCREEN_MODE) {
                return
            }
            // scannerRunning makes sure the scanner is added and its animation started only once
            // per loading phase, however many loading updates arrive.
            if (!scannerRunning) {
                scannerRunning = true
                removeAllViews()
                addView(scannerView)
                with(scannerView) {
                    if (translationMode == QuickTranslateMode.FULL_SCREEN_MODE) {
                        if (visibility != VISIBLE) {
                            visibility = VISIBLE
                        }
                    } else {
                        if (visibility != GONE) {
                            visibility = GONE
                        }
                    }
                    lottieAnimationView.playAnimation()
                }
            }
        } else {
            // Clearing the flag lets the next loading phase show the scanner again.
            scannerRunning = false
            // Fullscreen mode waits 500 ms before showing results, and other modes show them at
            // once.
            val delay = if (translationMode == QuickTranslateMode.FULL_SCREEN_MODE) {
                500L
            } else {
                0L
            }
            handler.apply {
                // Drops every pending post on this handler. If two finished states arrive within
                // 500 ms, only the second is shown.
                removeCallbacksAndMessages(null)
            }.postDelayed({
                showResults(uiState)
            }, delay)

        }
    }

    /**
     * Replaces all children, including the scanner, with the new result. An empty selection hides
     * the whole layout instead.
     */
    private fun showResults(uiState: TranslatorUiState) {
        removeAllViews()
        results.clear()
        if (uiState.textBlocksSelected.isNotEmpty()) {
            results.addAll(uiState.textBlocksSelected.filterNotNull())
            if (translationMode == QuickTranslateMode.FULL_SCREEN_MODE) {
                addView(closeView)
                closeView.visibility = VISIBLE
                // closeView is reused across calls, so this check keeps it from being listed twice
                // in controlViews.
                if (!controlViews.contains(closeView)) {
                    controlViews.add(closeView)
                }
            }
            // Removing before adding keeps exactly one registration of the listener when results
            // are shown repeatedly.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            if (visibility != VISIBLE) {
                visibility = VISIBLE
            }
        } else {
            if (visibility != GONE) {
                visibility = GONE
            }
        }
    }

    /**
     * Drops any pending hide of the controls before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacks(removeCallback)
        super.onDetachedFromWindow()
    }

    /**
     * Only the control views are hidden. resultHidden records that the controls were hidden.
     */
    private fun hideControls() {
        controlViews.forEach {
            if (it.visibility != GONE) {
                it.visibility = GONE
            }
        }
        resultHidden = true
    }

    private fun createCloseView(): CloseView {
        return CloseView(context, null, 0).apply {
            // Đặt kích thước
            val size = 36f.dpToPx()
            // Plain pixels, unlike the size, which is converted from 36 dp.
            val margin = 36 // Margin ban đầu

            // Sử dụng FrameLayout.LayoutParams để đặt Gravity
            val params = FrameLayout.LayoutParams(size, size)
            // Đặt vào góc trên bên phải
            params.gravity = Gravity.TOP or Gravity.END
            // Cập nhật Margin
            params.marginEnd = margin
            params.topMargin = margin

            // Gán listener và layout params
            setOnClickListener {
                // Marks the first GroupTextBlock in results as selected and stops there. Blocks of
                // other types are skipped.
                results.forEach { block ->
                    if (block is GroupTextBlock) {
                        block.selected = true
                        return@setOnClickListener
                    }
                }
            }
            layoutParams = params
        }
    }

    fun setTranslatedScreenEventListener(listener: TranslatedScreenEventListener) {
        this.translatedListener = listener
    }

    fun setTranslationMode(translationMode: QuickTranslateMode) {
        this.translationMode = translationMode
    }

}
