/*
 * Shows a crop overlay with a compact translation panel placed above or below the crop rectangle.
 * The crop view's callbacks come back through CropViewListener, and read-more and back or home key
 * presses are forwarded to the PartialResultListener. layoutResultPanel positions the panel and
 * creates the single SingleResultView on first call, and setResultState then fills it from each
 * TranslatorUiState. setResultState does nothing until layoutResultPanel has created that view.
 * With the single-argument constructor, bindViews must be called before anything that reads
 * binding, or the lateinit property throws.
 */
package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.crop.CropViewListener
import com.dortalor.android.datasourceadapter.databinding.ItemResultCropBinding
import com.dortalor.android.datasourceadapter.result.PartialResultListener
import com.dortalor.android.datasourceadapter.result.ReadMoreClickListener
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.android.datasourceadapter.util.getScreenSize
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.floating.ui.crop.CropViewOverlay
import com.translater.language.translator.voice.photo.R
import timber.log.Timber

class ResultCropPartial : FrameLayout, CropViewListener, ReadMoreClickListener {
    private var resultView: SingleResultView? = null
    private lateinit var binding: ItemResultCropBinding
    private var partialListener: PartialResultListener? = null
    /**
     * Read-only view of the listener set through setPartialListener.
     */
    val cropListener: PartialResultListener? get() = partialListener

    override fun readTextPanel() {
        partialListener?.readTextPanel()
    }

    companion object {
        /**
         * Panel height in pixels, used only to decide whether the panel fits beside the crop
         * rectangle.
         */
        private val MIN_HEIGHT: Int = 140f.dpToPx()
        private val MARGIN = 24f.dpToPx()
        private val SPACING = 12f.dpToPx()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews(context)
    }

    /**
     * Skips bindViews, so binding stays uninitialized until the caller invokes it.
     */
    constructor(context: Context?) : super(context)

    fun bindViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added by hand, so the root becomes this
        // FrameLayout's only child.
        val root = inflater.inflate(R.layout.item_result_crop, this, false)

        this.addView(root)

        binding = ItemResultCropBinding.bind(root)

        // Gán listener
        binding.cropView.setListener(this)
        binding.contentLayout.setOnSizeChangedListener { }
    }



    /**
     * The panel goes on the side of rectF with more room. For example, with a 2000 px screen and a
     * rect from 1200 to 1500, there are 1200 px above and 500 px below, so the panel goes above.
     * The split line then sits at bias 1200/2000 = 0.6. If MIN_HEIGHT fits in the space above,
     * minus twice the spacing and the margin, the panel is anchored to the split line. Otherwise
     * it is pinned to the parent's top.
     */
    fun layoutResultPanel(rectF: RectF) {
        val screenSize = getScreenSize()

        val heightContent = MIN_HEIGHT
        val spacing = SPACING
        // Ties go below: when the space above equals the space below, isTop is false.
        val isTop = rectF.top > (screenSize[1] - rectF.bottom)
        val border =
            if (isTop) rectF.top / screenSize[1].toFloat() else rectF.bottom / screenSize[1].toFloat()

        // The split line's vertical bias is the crop edge as a fraction of screen height, so the
        // content can be constrained to it.
        val params = binding.splitLine.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = border
        binding.splitLine.layoutParams = params

        if (isTop) {
            val availableSpace =
                rectF.top - (spacing * 2) - (MARGIN)  // Tính khoảng cách trên cùng
            val contentParams = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
            if (heightContent < availableSpace) {
                // Nếu bên trên còn đủ chỗ, đặt phía trên đường chia
                contentParams.topMargin = spacing
                contentParams.bottomToTop = binding.splitLine.id
                // Every other vertical constraint is cleared so that the constraints left over
                // from an earlier placement do not conflict with the new one.
                contentParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                contentParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                contentParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                // Không đủ chỗ, đặt trong parent
                contentParams.topMargin = spacing + MARGIN
                contentParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                contentParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                contentParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            binding.contentLayout.layoutParams = contentParams
        } else {
            val availableSpace =
                (screenSize[1] - rectF.bottom) - (spacing * 2)  // Tính khoảng cách dưới cùng
            val contentParams = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
            if (heightContent < availableSpace) {
                // Nếu bên dưới còn đủ chỗ, đặt phía dưới đường chia
                contentParams.topMargin = spacing
                contentParams.topToBottom = binding.splitLine.id
                contentParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                contentParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            } else {
                // When there is too little room below, the panel is pinned to the parent's bottom,
                // covering part of the screen near the crop.
                contentParams.topMargin = spacing
                contentParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                contentParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            binding.contentLayout.layoutParams = contentParams
        }
        binding.resultLayout.maxHeight = screenSize[1]
        binding.resultLayout.visibility = View.VISIBLE

        // The result view is created and attached only once. Later calls only move the panel.
        if (resultView == null) {
            resultView = SingleResultView(context).apply {
                // Starting limit. setResultState replaces it with the remote value or 8 on each
                // update.
                maxTextLength = 8
                init(context)
            }
            val layoutParamsCrop =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            resultView?.setReadMoreClickListener(this)
            if (binding.resultLayout.visibility != View.VISIBLE) {
                binding.resultLayout.visibility = View.VISIBLE
            }
            binding.contentLayout.removeAllViews()
            binding.contentLayout.addView(resultView, layoutParamsCrop)
        }
    }

    fun setPartialListener(partialListener: PartialResultListener) {
        this.partialListener = partialListener
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        Timber.tag("ResultCropPartial")
        Timber.d("dispatchKeyEvent: ${event.keyCode}")
        // Back and Home are consumed here and treated as a touch outside, so the listener closes
        // or resets the overlay instead of the key reaching other handlers.
        if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_HOME) {
            partialListener?.onTouchOutSide(null, null)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun getCurrentCropView(): RectF {
        return binding.cropView.cropRect
    }

    fun getParentCropView(): CropViewOverlay {
        return binding.cropView
    }

    fun setResultState(uiState: TranslatorUiState) {
        // No-op until layoutResultPanel has created resultView.
        resultView?.run {
            val text = uiState.textOutput
            // Empty output hides the root. The loading and error checks below still run after
            // this.
            if (text.isEmpty()) {
                if (binding.root.visibility != View.GONE) {
                    binding.root.visibility = View.GONE
                }
            } else {
                if (binding.layoutResult.visibility != View.VISIBLE) {
                    binding.layoutResult.visibility = View.VISIBLE
                }
                if (binding.tvResult.visibility != View.VISIBLE) {
                    binding.tvResult.visibility = View.VISIBLE
                }
                // Any failure while reading the remote limit falls back to 8 characters.
                val remoteMaxTextLength: Long? = try {
                    TranslateApplication.getRemoteConfigMap()["REMOTE_LENGTH_CONFIG_QUICK_TRANSLATE"]
                        ?.getLong()
                } catch (_: Throwable) {
                    null
                }
                maxTextLength = remoteMaxTextLength ?: 8L
                // Keeps maxTextLength - 3 characters plus "..." so the shown text is exactly
                // maxTextLength long: with 8, "Hello world" becomes "Hello...". Needs at least 3.
                if (text.length > maxTextLength) {
                    val textLength = maxTextLength - 3
                    val subText = text.substring(0, textLength.toInt()) + "..."
                    binding.tvResult.text = subText
                    if (binding.readMore.visibility != View.VISIBLE) {
                        binding.readMore.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvResult.text = text
                    if (binding.readMore.visibility != View.GONE) {
                        binding.readMore.visibility = View.GONE
                    }
                }
                if (binding.tvStatus.visibility != View.GONE) {
                    binding.tvStatus.visibility = View.GONE
                }
                if (binding.root.visibility != View.VISIBLE) {
                    binding.root.visibility = View.VISIBLE
                }
            }
            // Loading and error run after the text branch and override its visibility. If both are
            // set, the error message wins because it is applied last.
            if (uiState.isLoading) {
                if (binding.layoutResult.visibility != View.GONE) {
                    binding.layoutResult.visibility = View.GONE
                }
                if (binding.tvStatus.visibility != View.VISIBLE) {
                    binding.tvStatus.visibility = View.VISIBLE
                }
                if (binding.tvResult.visibility != View.GONE) {
                    binding.tvResult.visibility = View.GONE
                }
                if (binding.readMore.visibility != View.GONE) {
                    binding.readMore.visibility = View.GONE
                }
                binding.tvStatus.text = context.getString(R.string.translating)
            }
            if (uiState.error != null) {
                if (binding.layoutResult.visibility != View.GONE) {
                    binding.layoutResult.visibility = View.GONE
                }
                if (binding.tvResult.visibility != View.GONE) {
                    binding.tvResult.visibility = View.GONE
                }
                if (binding.readMore.visibility != View.GONE) {
                    binding.readMore.visibility = View.GONE
                }
                if (binding.tvStatus.visibility != View.VISIBLE) {
                    binding.tvStatus.visibility = View.VISIBLE
                }
                binding.tvStatus.text = context.getString(R.string.error_try_translate_again)
            }
        }

    }


}
