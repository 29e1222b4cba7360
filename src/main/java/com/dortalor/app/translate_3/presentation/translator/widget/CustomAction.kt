/*
 * A bottom action bar that inflates its own layout and binds the group, camera, mic, model-picker
 * and translate views. It also tracks the chosen model and an expanded flag. Visibility is never
 * changed directly: each change is posted to the action group as a BottomActionVisibilityRunner
 * carrying either DEFAULT_FLAG or 1, so it runs later on the view's message queue.
 * showExpandLayout and collapse set the flag first and then post, and bindModel only updates the
 * model picker's label and end icon.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dortalor.android.datasourceadapter.aiexample.BottomActionVisibilityRunner
import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.model.OpenAiModel
import com.translater.language.translator.voice.photo.R

class CustomAction : ConstraintLayout {

    /**
     * Assigned only by initViews once every child is found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemDetailInfoFileBinding

    /**
     * Holds the last model passed to bindModel and stays null until then, so isTranslatorMode
     * returns false before the first bind.
     */
    private var model: ItemAIModel? = null

    /**
     * Changed only by showExpandLayout and collapse, and synchronously, so isExpanded reports the
     * requested state even before the posted visibility update has run.
     */
    private var expanded = false

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    /**
     * This constructor does not call initViews, so binding stays unset until initViews is called
     * explicitly.
     */
    constructor(context: Context) : super(context)

    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and then added, so root is the layout's
        // own top view. It is later cast to ConstraintLayout, and a layout with any other root
        // type fails with ClassCastException.
        val root = inflater.inflate(R.layout.layout_custom_action, this, false)
        addView(root)

        // Look up every required child; the id of the first missing one is reported
        var missingId = R.id.bottomActionGroup
        val bottomActionGroup = ViewBindings.findChildViewById(root, R.id.bottomActionGroup) as Group?
        if (bottomActionGroup != null) {
            missingId = R.id.btnCamera
            val btnCamera = ViewBindings.findChildViewById(root, R.id.btnCamera) as AppCompatImageView?
            if (btnCamera != null) {
                missingId = R.id.btnMicTranslator
                val btnMicTranslator = ViewBindings.findChildViewById(root, R.id.btnMicTranslator) as AppCompatImageView?
                if (btnMicTranslator != null) {
                    missingId = R.id.btnSelectModel
                    val btnSelectModel = ViewBindings.findChildViewById(root, R.id.btnSelectModel) as AppCompatTextView?
                    if (btnSelectModel != null) {
                        missingId = R.id.btnTranslate
                        val btnTranslate = ViewBindings.findChildViewById(root, R.id.btnTranslate) as AppCompatTextView?
                        if (btnTranslate != null) {
                            binding = ItemDetailInfoFileBinding(
                                root as ConstraintLayout,
                                bottomActionGroup,
                                btnCamera,
                                btnMicTranslator,
                                btnSelectModel,
                                btnTranslate
                            )
                            // Returning here skips the throw below; reaching the throw means one
                            // lookup returned null and missingId still holds that view's id.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Both INVISIBLE and GONE count as not visible.
     */
    fun isTranslateButtonVisible(): Boolean = binding.btnTranslate.visibility == View.VISIBLE

    /**
     * Returns the Boolean from View.post, which is true when the runnable was queued.
     */
    fun hideActions() = binding.bottomActionGroup.post(BottomActionVisibilityRunner(this, DEFAULT_FLAG))

    fun showActions() = binding.bottomActionGroup.post(BottomActionVisibilityRunner(this, 1))

    /** The normal translate service is chosen, so no AI features are offered. */
    fun isTranslatorMode(): Boolean = model?.modelId == OpenAiModel.TRANSLATE_EXPERT.model

    fun isExpanded(): Boolean = expanded

    fun showExpandLayout() {
        expanded = true
        showActions()
    }

    fun collapse() {
        expanded = false
        hideActions()
    }

    /**
     * Posts the same runner with the same flag as hideActions, but leaves expanded unchanged.
     */
    fun postActionGroupUpdate() {
        binding.bottomActionGroup.post(
            BottomActionVisibilityRunner(
                this,
                DEFAULT_FLAG
            )
        )
    }

    fun bindModel(isPremium: Boolean, isOpen: Boolean, model: ItemAIModel) {
        this.model = model
        binding.btnSelectModel.text = model.title
        val iconDrawableRes = R.drawable.ic_arrow_down_gpt_model
        // When isOpen is true the arrow is always used. When it is false, the lock also needs
        // isPremium: isPremium true with a non-expert model gives ic_lock_model, while isPremium
        // false gives the arrow for every model.
        if (!isOpen) {
            // Models other than the translate expert show a lock icon while the picker is closed
            binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (isPremium && model.modelId != OpenAiModel.TRANSLATE_EXPERT.model) R.drawable.ic_lock_model
                else iconDrawableRes,
                0
            )
        } else {
            binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gpt_model,
                0
            )
        }
    }

    companion object {
        /**
         * Flag passed by hideActions and postActionGroupUpdate; showActions passes 1 instead.
         */
        const val DEFAULT_FLAG = 0
    }
}
