/*
 * Shows AI results for a word in two tabbed sections: examples, and synonyms together with
 * antonyms. initViews inflates layout_example_ai, finds every child, attaches one adapter to each
 * RecyclerView and wires the two tab buttons to switchFeature. Results arrive through setExamples
 * and setSynonymsAndAntonyms, which stop a section's shimmer once non-empty results come in.
 * showExamples and showSynonyms hide or reveal whole sections, and row taps reach the host through
 * onItemClick.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.dortalor.android.datasourceadapter.binding.EditTextBinding
import com.dortalor.android.datasourceadapter.aiexample.ExampleAdapter
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.widget.WrapContentLinearLayoutManager
import com.translater.language.translator.voice.photo.R

class LayoutAiExample : ConstraintLayout {
    /**
     * Assigned at the end of initViews, which every constructor runs. If a child is missing,
     * initViews throws before this is assigned.
     */
    lateinit var binding: EditTextBinding
    /**
     * Receives the tapped entry from whichever of the three lists it belongs to.
     */
    var onItemClick: ((FeatureAiModel) -> Unit)? = null
    private var selectedFeature: TypeFeatureAi = TypeFeatureAi.SYNONYMS
    /**
     * These three lists keep the raw items from the last non-empty update, including entries that
     * are not FeatureAiModel. The adapters receive only the FeatureAiModel entries.
     */
    val exampleItems = ArrayList<Any>()
    val synonymItems = ArrayList<Any>()
    val antonymItems = ArrayList<Any>()

    /**
     * Created without synchronization; initViews touches all three adapters during construction.
     * Tapping a row hands its entry to onItemClick, and does nothing while onItemClick is null.
     */
    private val exampleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExampleAdapter { exampleText ->
            onItemClick?.invoke(exampleText as FeatureAiModel)
        }
    }
    private val synonymAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExampleAdapter { synonymText ->
            onItemClick?.invoke(synonymText as FeatureAiModel)
        }
    }
    private val antonymAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExampleAdapter { antonymText ->
            onItemClick?.invoke(antonymText as FeatureAiModel)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Children are looked up one at a time, and missingId is updated before each lookup so the
     * exception at the bottom names the first child that is absent. For example, if rclExample is
     * missing, the message carries rclExample's resource name and the later lookups never run.
     */
    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_example_ai, this, false)
        addView(view)
        var missingId = R.id.btnExample
        val btnExample = ViewBindings.findChildViewById<TextView>(view, R.id.btnExample)
        if (btnExample != null) {
            missingId = R.id.btnSynonyms
            val btnSynonyms = ViewBindings.findChildViewById<TextView>(view, R.id.btnSynonyms)
            if (btnSynonyms != null) {
                missingId = R.id.llExamples
                val llExamples = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llExamples)
                if (llExamples != null) {
                    missingId = R.id.llSynonyms
                    val llSynonyms = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llSynonyms)
                    if (llSynonyms != null) {
                        missingId = R.id.rclAntonyms
                        val rclAntonyms = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rclAntonyms)
                        if (rclAntonyms != null) {
                            missingId = R.id.rclExample
                            val rclExample = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rclExample)
                            if (rclExample != null) {
                                missingId = R.id.rclSynonyms
                                val rclSynonyms = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rclSynonyms)
                                if (rclSynonyms != null) {
                                    missingId = R.id.shimmerAntonyms
                                    val shimmerAntonyms =
                                        ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerAntonyms)
                                    if (shimmerAntonyms != null) {
                                        missingId = R.id.shimmerExamples
                                        val shimmerExamples =
                                            ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerExamples)
                                        if (shimmerExamples != null) {
                                            missingId = R.id.shimmerSynonyms
                                            val shimmerSynonyms =
                                                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerSynonyms)
                                            if (shimmerSynonyms != null) {
                                                // Reached only when all ten children were found. The
                                                // inflated root must be a ConstraintLayout for this
                                                // cast to work.
                                                binding = EditTextBinding(view as ConstraintLayout, btnExample, btnSynonyms,
                                                    llExamples, llSynonyms, rclAntonyms, rclExample, rclSynonyms,
                                                    shimmerAntonyms, shimmerExamples, shimmerSynonyms)

                                                // Assigning the adapter is the first access to each
                                                // lazy adapter, so all three adapters are created
                                                // here during construction.
                                                rclExample.apply {
                                                    adapter = exampleAdapter
                                                    layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
                                                }
                                                rclSynonyms.apply {
                                                    adapter = synonymAdapter
                                                    layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
                                                }
                                                rclAntonyms.apply {
                                                    adapter = antonymAdapter
                                                    layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
                                                }

                                                // A tab tap goes through switchFeature, which
                                                // restyles both tabs and swaps which section is
                                                // visible.
                                                btnExample.setClickAction {
                                                    switchFeature(TypeFeatureAi.EXAMPLE)
                                                }
                                                btnSynonyms.setClickAction {
                                                    switchFeature(TypeFeatureAi.SYNONYMS)
                                                }
                                                // Returning here skips the throw below, which is the
                                                // only other way out.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Showing examples selects the Example tab and reveals its section only while the synonyms
     * section is hidden. For example, showExamples(true) with llSynonyms VISIBLE shows btnExample
     * but keeps llExamples GONE and leaves the tab styles as they were. Hiding always removes both
     * the button and the section.
     */
    fun showExamples(isShow: Boolean) {
        if (isShow) {
            if ((binding.llSynonyms as LinearLayoutCompat).visibility != View.VISIBLE) {
                selectedFeature = TypeFeatureAi.EXAMPLE
                styleTab(binding.btnExample,true)
            }
        }
        // Each visibility here is written only when it differs from the current value.
        val btnExample = binding.btnExample
        if (isShow) {
            if (btnExample.visibility != View.VISIBLE) btnExample.visibility = View.VISIBLE
        } else if (btnExample.visibility != View.GONE) {
            btnExample.visibility = View.GONE
        }
        val llExamples = binding.llExamples
        if (isShow && (binding.llSynonyms as LinearLayoutCompat).visibility != View.VISIBLE) {
            if (llExamples.visibility != View.VISIBLE) llExamples.visibility = View.VISIBLE
        } else if (llExamples.visibility != View.GONE) {
            llExamples.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the Synonyms button and section together. It does not restyle tabs or touch
     * the examples section, so calling it after showExamples(true) can leave both sections
     * visible.
     */
    fun showSynonyms(isShow: Boolean) {
        val btnSynonyms = binding.btnSynonyms as TextView
        if (isShow) {
            if (btnSynonyms.visibility != View.VISIBLE) btnSynonyms.visibility = View.VISIBLE
        } else if (btnSynonyms.visibility != View.GONE) {
            btnSynonyms.visibility = View.GONE
        }
        val llSynonyms = binding.llSynonyms as LinearLayoutCompat
        if (isShow) {
            if (llSynonyms.visibility != View.VISIBLE) llSynonyms.visibility = View.VISIBLE
        } else if (llSynonyms.visibility != View.GONE) {
            llSynonyms.visibility = View.GONE
        }
    }

    /**
     * Any value other than EXAMPLE, including null, falls to the synonyms branch. Each branch
     * shows one section and hides the other, and rclExample follows the examples section.
     * rclSynonyms and rclAntonyms are left as they are.
     */
    fun switchFeature(feature: TypeFeatureAi?) {
        when (feature) {
            TypeFeatureAi.EXAMPLE -> {
                selectedFeature = TypeFeatureAi.EXAMPLE
                styleTab(binding.btnExample,true)
                styleTab(binding.btnSynonyms as TextView,false)
                val llSynonyms = binding.llSynonyms as LinearLayoutCompat
                if (llSynonyms.visibility != View.GONE) llSynonyms.visibility = View.GONE
                val llExamples = binding.llExamples
                if (llExamples.visibility != View.VISIBLE) llExamples.visibility = View.VISIBLE
                val rclExample = binding.rclExample as RecyclerView
                if (rclExample.visibility != View.VISIBLE) rclExample.visibility = View.VISIBLE
            }
            else -> {
                selectedFeature = TypeFeatureAi.SYNONYMS
                styleTab(binding.btnExample,false)
                styleTab(binding.btnSynonyms as TextView,true)
                val llSynonyms = binding.llSynonyms as LinearLayoutCompat
                if (llSynonyms.visibility != View.VISIBLE) llSynonyms.visibility = View.VISIBLE
                val llExamples = binding.llExamples
                if (llExamples.visibility != View.GONE) llExamples.visibility = View.GONE
                val rclExample = binding.rclExample as RecyclerView
                if (rclExample.visibility != View.GONE) rclExample.visibility = View.GONE
            }
        }
    }

    companion object{
        /**
         * A selected tab gets bg_select_layout with the primary color, and an unselected one gets
         * bg_unselect_layout with text_black_18. Colors are looked up without a theme because null
         * is passed.
         */
        private fun styleTab(view: TextView, isSelected: Boolean) {
            if (isSelected) {
                view.setBackgroundResource(R.drawable.bg_select_layout)
                view.setTextColor(view.resources.getColor(R.color.primary, null))
            } else {
                view.setBackgroundResource(R.drawable.bg_unselect_layout)
                view.setTextColor(view.resources.getColor(R.color.text_black_18, null))
            }
        }
    }

    // Update lists and handle loading UI
    fun setExamples(arrExample: List<Any>) {
        // An empty list changes nothing: the shimmer keeps running and the adapter keeps its
        // previous rows.
        if (arrExample.isNotEmpty()) {
            (binding.shimmerExamples as ShimmerFrameLayout).stopShimmer()
            val shimmerExamples = binding.shimmerExamples as ShimmerFrameLayout
            if (shimmerExamples.visibility != View.GONE) shimmerExamples.visibility = View.GONE
            exampleItems.clear()
            // exampleItems keeps every entry, while the adapter gets only the FeatureAiModel
            // entries. For [model, "x"], exampleItems holds 2 items and the list shows 1.
            exampleItems.addAll(arrExample)
            exampleAdapter.submitList(arrExample.filterIsInstance<FeatureAiModel>())
            val rclExample = binding.rclExample as RecyclerView
            if (rclExample.visibility != View.VISIBLE) rclExample.visibility = View.VISIBLE
        }
    }

    fun setSynonymsAndAntonyms(arrSynonyms: List<Any>, arrAntonyms: List<Any>) {
        // Both adapters are updated even when the input is empty, so an empty list clears its
        // rows. Stopping the shimmer and storing the copies below happen only for non-empty input.
        // With no synonyms and three antonyms, the synonym list empties, shimmerSynonyms keeps
        // running and synonymItems keeps its old contents.
        synonymAdapter.submitList(arrSynonyms.filterIsInstance<FeatureAiModel>())
        antonymAdapter.submitList(arrAntonyms.filterIsInstance<FeatureAiModel>())
        if (arrSynonyms.isNotEmpty()) {
            (binding.shimmerSynonyms as ShimmerFrameLayout).stopShimmer()
            val shimmerSynonyms = binding.shimmerSynonyms as ShimmerFrameLayout
            if (shimmerSynonyms.visibility != View.GONE) shimmerSynonyms.visibility = View.GONE
            val rclSynonyms = binding.rclSynonyms as RecyclerView
            if (rclSynonyms.visibility != View.VISIBLE) rclSynonyms.visibility = View.VISIBLE
            synonymItems.clear()
            synonymItems.addAll(arrSynonyms)
        }
        if (arrAntonyms.isNotEmpty()) {
            (binding.shimmerAntonyms as ShimmerFrameLayout).stopShimmer()
            val shimmerAntonyms = binding.shimmerAntonyms as ShimmerFrameLayout
            if (shimmerAntonyms.visibility != View.GONE) shimmerAntonyms.visibility = View.GONE
            val rclAntonyms = binding.rclAntonyms as RecyclerView
            if (rclAntonyms.visibility != View.VISIBLE) rclAntonyms.visibility = View.VISIBLE
            antonymItems.clear()
            antonymItems.addAll(arrAntonyms)
        }
    }
}
