/*
 * Draws a full-window transparent overlay holding a 240 dp square panel of five quick-translate
 * actions, and forwards taps to an optional TrashDropListener. A companion helper inflates the
 * panel binding lazily, and initView adds it with zero alpha and half scale. onAttachedToWindow
 * animates the panel to full size and wires the item clicks, while hideWithAnimation plays the
 * reverse and then runs the caller's callback. A tap on the overlay itself reports onCancelClick,
 * and with no listener set every tap does nothing.
 */
package com.dortalor.app.translate_3.floating.ui.floating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.databinding.QuickTranslateControlBinding
import com.dortalor.android.datasourceadapter.display.DensityUtils
import com.dortalor.android.datasourceadapter.floatingview.TrashDropListener
import com.dortalor.android.datasourceadapter.viewinflater.getLayoutInflater
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.translater.language.translator.voice.photo.R
import kotlin.LazyThreadSafetyMode

class ControlTranslateView : FrameLayout {
    companion object {
        /**
         * Zero used for the panel's left, right and bottom margins.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Binds the layout by hand, looking up the items in a fixed order: full screen, home,
         * photo, pop-up, region. The first missing item throws NullPointerException naming its
         * resource, and the root must be a RelativeLayout or the cast fails.
         */
        private fun inflateLayoutQuickTranslateControl(view: ControlTranslateView): QuickTranslateControlBinding {
            val layoutInflater = view.context.getLayoutInflater()
            val root = layoutInflater.inflate(R.layout.layout_quick_translate_control, null, false)
            val fullScreenTranslateId = R.id.llFullScreenTranslate
            val llFullScreenTranslate =
                ViewBindings.findChildViewById<LinearLayoutCompat>(root, fullScreenTranslateId)
            if (llFullScreenTranslate != null) {
                val homeId = R.id.llHome
                val llHome =
                    ViewBindings.findChildViewById<LinearLayoutCompat>(root, homeId)
                if (llHome != null) {
                    val photoTranslateId = R.id.llPhotoTranslate
                    val llPhotoTranslate =
                        ViewBindings.findChildViewById<LinearLayoutCompat>(root, photoTranslateId)
                    return if (llPhotoTranslate != null) {
                        val popUpTranslateId = R.id.llPopUpTranslate
                        val llPopUpTranslate =
                            ViewBindings.findChildViewById<LinearLayoutCompat>(root, popUpTranslateId)
                        if (llPopUpTranslate != null) {
                            val regionTranslateId = R.id.llRegionTranslate
                            val llRegionTranslate =
                                ViewBindings.findChildViewById<LinearLayoutCompat>(root, regionTranslateId)
                            if (llRegionTranslate != null) {

                                QuickTranslateControlBinding(
                                    root as RelativeLayout,
                                    llFullScreenTranslate,
                                    llHome,
                                    llPhotoTranslate,
                                    llPopUpTranslate,
                                    llRegionTranslate
                                )
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        root.resources.getResourceName(regionTranslateId)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    root.resources.getResourceName(popUpTranslateId)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                root.resources.getResourceName(photoTranslateId)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.resources.getResourceName(homeId))
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(fullScreenTranslateId))
                )
            }
        }
    }

    /**
     * Both constructors call initView from their body, which runs after the property initializers,
     * so the lazy binding and the null listener already exist when initView uses them.
     */
    constructor(context: TranslateFloatingHolderService) : super(context) {
        initView(context)
    }

    /**
     * Three-argument form for inflation with a style attribute; it sets the view up exactly as the
     * service constructor does.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Read at each tap rather than captured, so a listener set before or after attachment is the
     * one used; null turns taps into no-ops.
     */
    private var controlQuickTranslateListener: TrashDropListener? = null

    /**
     * Unsynchronized lazy, created on first use inside initView during construction and reused by
     * every later call.
     */
    private val layoutQuickTranslateControlLazy =
        lazy(LazyThreadSafetyMode.NONE) { ControlTranslateView.inflateLayoutQuickTranslateControl(this) }
    private val layoutQuickTranslateControl: QuickTranslateControlBinding by layoutQuickTranslateControlLazy

    /**
     * Fades to transparent and shrinks to half size over 288 ms, back to the start state set in
     * initView. The view stays attached, and the callback runs only if the animation ends without
     * being cancelled.
     */
    fun hideWithAnimation(function: () -> Unit) {
        layoutQuickTranslateControl.root
            .animate()
            .alpha(0f)
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setDuration(288L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(function)
            .start()
    }

    /**
     * Must run once per instance, because a second call would add the same panel root again while
     * it already has a parent.
     */
    fun initView(context: Context) {
        // MATCH_PARENT window params make the overlay span the whole window it is added to.
        layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        layoutQuickTranslateControl.root.layoutParams =
            FrameLayout.LayoutParams(
                DensityUtils.convertDpToPixel(240f),
                DensityUtils.convertDpToPixel(240f)
            ).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                setMargins(DEFAULT_VALUE, DensityUtils.convertDpToPixel(136f), DEFAULT_VALUE, DEFAULT_VALUE)
            }
        // Zero alpha and half scale are the start values for the attach animation, so the panel
        // pops in instead of appearing at once.
        layoutQuickTranslateControl.root.alpha = 0f
        layoutQuickTranslateControl.root.scaleX = 0.5f
        layoutQuickTranslateControl.root.scaleY = 0.5f
        // Taps on the overlay itself are reported as a cancel.
        setClickAction(this) {
            controlQuickTranslateListener?.onCancelClick()
        }
        addView(layoutQuickTranslateControl.root)
    }

    /**
     * Each attach replays the 288 ms decelerating pop-in to full opacity and size, and binds every
     * action item to its listener callback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutQuickTranslateControl.root
            .animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(288L)
            .setInterpolator(DecelerateInterpolator())
            .start()
        layoutQuickTranslateControl.apply {
            setClickAction(llPopUpTranslate) {
                controlQuickTranslateListener?.onPopupTranslateClick()
            }
            setClickAction(llRegionTranslate) {
                controlQuickTranslateListener?.onRegionTranslateClick()
            }
            setClickAction(llPhotoTranslate) {
                controlQuickTranslateListener?.onPhotoTranslateClick()
            }
            setClickAction(llHome) {
                controlQuickTranslateListener?.onHomeTranslateClick()
            }
            setClickAction(llFullScreenTranslate) {
                controlQuickTranslateListener?.onFullScreenTranslateClick()
            }
        }
    }

    fun setControlQuickTranslateListener(controlQuickTranslateListener: TrashDropListener) {
        this.controlQuickTranslateListener = controlQuickTranslateListener
    }

}
