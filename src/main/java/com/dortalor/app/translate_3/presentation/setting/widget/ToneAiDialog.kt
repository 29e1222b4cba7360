/*
 * Shows a bottom sheet listing six tone modes, with the tone saved in preferences marked as the
 * current one, and passes a tapped mode to its caller before closing. The constructor lambda
 * builds the view binding. onViewCreated then calls initView, which reads the saved tone, wires up
 * the adapter and fills the list. A tap runs handleToneSelection, which calls onSelectToneMode and
 * then dismisses the dialog.
 */
package com.dortalor.app.translate_3.presentation.setting.widget

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.android.datasourceadapter.tonemode.ToneModeAdapter
import com.dortalor.android.datasourceadapter.binding.RecyclerContainerBinding
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.model.ToneMode
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ToneAiDialog : Hilt_ToneAiDialog<RecyclerContainerBinding>({ layoutInflater, viewGroup, attachToParent ->
    val view = layoutInflater.inflate(R.layout.bottom_sheet_ai_tone, viewGroup, false)
    /**
     * The view is inflated unattached so the binding always wraps the layout root. When
     * attachToParent is true, viewGroup must be non-null or the !! throws.
     */
    if (attachToParent) {
        viewGroup!!.addView(view)
    }
    /**
     * If the layout has no rclToneMode child, this throws at inflation and names the missing id.
     */
    val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rclToneMode)
    if (recyclerView == null) {
        val resourceName = view.resources.getResourceName(R.id.rclToneMode)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
     */
    RecyclerContainerBinding(view as LinearLayoutCompat, recyclerView)
}) {

    override val trackingClassName: String
        get() = "tone_ai_dialog"

    companion object {
        const val TAG = "ToneAiDialog"

        @JvmStatic
        fun handleToneSelection(dialog: ToneAiDialog, toneMode: ToneMode): Any {
            dialog.onSelectToneMode?.invoke(toneMode)
            dialog.dismissAllowingStateLoss()
            return Unit
        }
    }

    // This is assigned only in initView, so it cannot be read before onViewCreated.
    private lateinit var mAdapter: ToneModeAdapter

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    // The host sets this before the sheet is used. The adapter reaches it only through
    // handleToneSelection.
    var onSelectToneMode: ((ToneMode) -> Unit)? = null

    private fun initView() {
        // A missing stored value fails the non-null cast.
        val savedToneMode: String? =
            sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_TONE_AI", "") as String
        // The saved name becomes the preselected tone. The adapter's click lambda sends every tap
        // to handleToneSelection.
        mAdapter = ToneModeAdapter(
            ToneMode.parseToneMode(savedToneMode ?: ToneMode.ORIGINAL.name)
        ) { toneMode -> handleToneSelection(this, toneMode) }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The list is fixed whatever tone was saved, and its order is the display order.
        mAdapter.submitList(
            listOf(
                ToneMode.ORIGINAL,
                ToneMode.CASUAL,
                ToneMode.PROFESSIONAL,
                ToneMode.EDUCATIONAL,
                ToneMode.FRIENDLY,
                ToneMode.FUNNY
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the binding is ready when initView uses it.
        initView()
    }
}
