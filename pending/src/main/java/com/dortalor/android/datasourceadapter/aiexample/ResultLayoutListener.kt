/*
 * Runs once after a layout pass. In mode 0 it waits for an editor's edit text to be laid out and
 * then fires a callback. In any other mode it fills a fullscreen result layout with one
 * translated-text view for each selected text block. In that second case it unregisters itself,
 * records the root height and decides from it whether a navigation bar is showing. Then, for each
 * block, it sizes and places a view from the block's detected corner points, shrinks the font
 * until the text fits, and adds the view to the layout and to its controlViews list.
 */
package com.dortalor.android.datasourceadapter.aiexample

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Point
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.updateLayoutParams

import com.dortalor.android.datasourceadapter.utils.ScreenUtils
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.m1.DrawableUtils
import com.dortalor.android.datasourceadapter.o1.FontLoader
import com.dortalor.android.datasourceadapter.qq.ActionCallback
import com.dortalor.android.datasourceadapter.rn.DensityUtils
import com.dortalor.android.datasourceadapter.wn.DragTouchListener
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.floating.ui.result.FullscreenResultLayout
import com.dortalor.app.translate_3.floating.ui.result.TranslatedTextView
import com.dortalor.app.translate_3.model.QuickTranslateMode
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator
import com.translater.language.translator.voice.photo.R

/**
 * The types of target and payload depend on mode. Mode 0 needs an EditTextTranslator and an
 * ActionCallback, and every other mode needs a FullscreenResultLayout and a TranslatorUiState. Any
 * other pairing fails with a ClassCastException.
 */
class ResultLayoutListener(
    @JvmField val target: ViewGroup,
    @JvmField val mode: Int,
    @JvmField val payload: Any?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                // The listener is removed from the edit text's own observer before the callback
                // runs, so the callback fires only once for this registration.
                val binding = (target as EditTextTranslator).binding
                (binding.editText as AppCompatEditText).viewTreeObserver.removeOnGlobalLayoutListener(this)
                (payload as ActionCallback).invoke()
            }

            else -> {
                val result = target as FullscreenResultLayout
                // Unregistering comes first because adding child views below causes further layout
                // passes, which would otherwise add the same views again.
                result.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                result.layoutHeight = result.rootView.height
                result.isNavigationBarVisible = result.run {
                    // If the root is shorter than the full screen height, the missing space is
                    // taken to be a visible navigation bar.
                    layoutHeight < ScreenUtils.getScreenHeight()
                }

                val resultUiState = payload as TranslatorUiState
                resultUiState.textBlocksSelected.forEach { translatedTextBlock ->
                    val translationMode = result.translationMode
                    val context = result.context
                    val view = TranslatedTextView(context, null)
                    view.applyStyle(context)
                    view.setBackground(
                        if (translationMode == QuickTranslateMode.GENERAL_MODE)
                            DrawableUtils.getDrawable(view.context, R.drawable.bg_single_result_card_blue)
                        else DrawableUtils.getDrawable(view.context, R.drawable.bg_single_result_card_dark)
                    )

                    // Handle Navigation Bar
                    val navigationBarHeight = when {
                        result.isNavigationBarVisible -> {
                            val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            // On API 30 and above, the bar height is read from the navigation-bar
                            // insets of the current window metrics.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
                                val windowMetrics = windowManager.currentWindowMetrics
                                val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.navigationBars())
                                insets.bottom // Navigation bar height
                            } else { // Android 10 or older
                                val screenHeight = ScreenUtils.getScreenHeight()
                                val appWindowManager = ScreenUtils.getAppContext()
                                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                                val displayHeight = if (appWindowManager == null) {
                                    -1
                                } else {
                                    val size = Point()
                                    appWindowManager.defaultDisplay.getSize(size)
                                    size.y
                                }
                                // On older versions, the bar height is the screen height minus the
                                // display size. If no window manager is available, displayHeight
                                // is -1, so the result becomes screenHeight + 1.
                                screenHeight - displayHeight
                            }
                        }

                        else -> 0
                    }

                    val layoutLogger = LoggerProvider2.logger
                    layoutLogger.withTag("FullscreenResultLayout")
                    layoutLogger.log(
                        "layoutHeight = ${result.layoutHeight}, navigationBarHeight = $navigationBarHeight, isNavigationBarVisible = ${result.isNavigationBarVisible}"
                    )

                    // Handle view size and position
                    val textDetection = translatedTextBlock.textBlock
                    val textTranslated = translatedTextBlock.textTranslated
                    // Adding the bar height back makes this value match the full screen when the
                    // bar is visible.
                    val layoutHeight = result.layoutHeight + navigationBarHeight
                    val topLeft = textDetection.points?.getOrNull(0)
                    val width = run {
                        val topRight = textDetection.points?.getOrNull(1)
                        // Points are read as top-left at index 0, top-right at 1 and bottom-right
                        // at 3. Width is the x span plus 20, so top-left x 100 and top-right x 300
                        // give 220. A missing top-right gives 200, and a missing top-left counts
                        // its x as 200.
                        topRight?.let { it.x - (topLeft?.x ?: 200) + 20 } ?: 200
                    }
                    val height = run {
                        val bottomRight = textDetection.points?.getOrNull(3)
                        // Height is the y span plus 10, so top-left y 50 and bottom-right y 90
                        // give 50. A missing bottom-right gives 200.
                        bottomRight?.let { it.y - (topLeft?.y ?: 200) + 10 } ?: 200
                    }
                    val xView = (topLeft?.x ?: 0) - 10
                    // The offset removes any gap between the screen and the layout height, which
                    // turns screen coordinates into layout coordinates. With screen 2400,
                    // layoutHeight 2400 and top-left y 500, the view is placed at y 495.
                    val yView = (topLeft?.y ?: 0) - (ScreenUtils.getScreenHeight() - layoutHeight) - 5

                    view.updateLayoutParams<WindowManager.LayoutParams> {
                        this.width = width
                        this.height = height
                    }

                    // Handle Adaptive text size
                    val text = textTranslated.ifEmpty { "..." }
                    val textPaint = TextPaint().apply {
                        // Perform high-quality antialiasing
                        isAntiAlias = true
                        typeface = FontLoader.getFont(view.context, R.font.sfpro_regular)
                        textAlign = Paint.Align.CENTER
                    }
                    view.apply {
                        clipToOutline = true
                        includeFontPadding = false
                    }

                    // Starts at 24 sp and steps down by 0.5 sp until the text fits. If no size
                    // fits, the loop stops when the size reaches 0.
                    val minTextSize = 0f
                    var maxTextSize = 24f
                    var textHeight = 0
                    var fits = false
                    while (!fits && maxTextSize > minTextSize) {
                        // The sp size is turned into whole pixels with the system scaledDensity.
                        // For example, density 3 at 24 sp gives 72.5, which becomes 72.
                        textPaint.textSize =
                            (Resources.getSystem().displayMetrics.scaledDensity * maxTextSize + 0.5f).toInt().toFloat()
                        // The layout is built at the full box width, so the measured line wrapping
                        // matches the width the view was given.
                        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
                            .setIncludePad(false)
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .setLineSpacing(0f, 1f)
                            .build()
                        textHeight = staticLayout.height
                        // The check allows 2 dp of padding above and below the text. At density 3
                        // that is 12 px, so a 40 px text in a 50 px box gives 52 and the size
                        // shrinks.
                        if (DensityUtils.dpToPx(2f) * 2 + textHeight <= height) {
                            fits = true
                        } else {
                            maxTextSize -= 0.5f
                        }
                    }
                    val textLogger = LoggerProvider2.logger
                    textLogger.withTag("TranslatedTextView")
                    // The logged value is the final size converted to pixels using the app
                    // context's display metrics.
                    textLogger.log(
                        "Text = $textTranslated, New Text size = ${
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                maxTextSize,
                                DensityUtils.appContext.value.resources.displayMetrics
                            ).toInt().toFloat()
                        }"
                    )

                    // The chosen size is applied in sp, the same unit the fitting loop measured
                    // in.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize)
                    view.text = text
                    view.visibility = View.VISIBLE
                    view.x = xView.toFloat()
                    view.y = yView.toFloat()
                    // Action
                    view.setClickAction {
                        // Tapping the view hands both the block and the view to the layout's
                        // translateResultCallback.
                        result.translateResultCallback(translatedTextBlock, view)
                    }
                    view.setOnTouchListener(DragTouchListener(result, view))

                    result.addView(view)
                    // Each view is also recorded in controlViews, so the layout keeps its own list
                    // of added result views alongside its children.
                    result.controlViews.add(view)
                }
            }
        }
    }
}
