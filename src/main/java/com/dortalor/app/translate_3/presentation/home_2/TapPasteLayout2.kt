/*
 * A compound input bar that inflates its own child layout, checks and binds each required child
 * view, then exposes setters that route taps on the camera, microphone, paste, model and input
 * areas to caller lambdas. Construction calls initViews, which fills binding; every other method
 * reads binding, so they depend on that call having run. Visibility setters compare before
 * assigning, and updateModel swaps the arrow and lock icons together from one flag.
 */
package com.dortalor.app.translate_3.presentation.home_2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ItemTapInputHome2Binding
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R

class TapPasteLayout2 : ConstraintLayout {

    /**
     * Assigned only in initViews; both constructors call it, so binding is set before any setter
     * can run.
     */
    lateinit var binding: ItemTapInputHome2Binding

    /**
     * Read when the tap happens rather than when it is registered, so it may be assigned any time
     * after construction.
     */
    var onCLickEdit: (() -> Unit)? = null

    /**
     * Both constructors need an AttributeSet; there is no Context-only constructor.
     */
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context)
    }

    /**
     * Public, so calling it again adds a second inflated child and points binding at the new
     * views.
     */
    fun initViews(context: Context) {
        // The root is inflated with attachToRoot false and then added, so rootView is the inflated
        // root itself rather than this layout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_tap_input_home_2, this, false)
        addView(rootView)
        val clTapInput = rootView as ConstraintLayout

        // Every child view is required; the first missing one aborts with its resource name
        fun missing(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )

        // A view with the right ID but a different class fails the cast with ClassCastException,
        // not the missing-view exception.
        val ctModelGpt = ViewBindings.findChildViewById<View>(rootView, R.id.ctModelGpt) as ConstraintLayout?
            ?: missing(R.id.ctModelGpt)
        val icArrowDown = ViewBindings.findChildViewById<View>(rootView, R.id.icArrowDown) as AppCompatImageView?
            ?: missing(R.id.icArrowDown)
        val icCamera = ViewBindings.findChildViewById<View>(rootView, R.id.icCamera) as AppCompatImageView?
            ?: missing(R.id.icCamera)
        val icMicro = ViewBindings.findChildViewById<View>(rootView, R.id.icMicro) as AppCompatImageView?
            ?: missing(R.id.icMicro)
        val icMicro2 = ViewBindings.findChildViewById<View>(rootView, R.id.icMicro2) as AppCompatImageView?
            ?: missing(R.id.icMicro2)
        val imvLockModel = ViewBindings.findChildViewById<View>(rootView, R.id.imvLockModel) as AppCompatImageView?
            ?: missing(R.id.imvLockModel)
        val imvPaste = ViewBindings.findChildViewById<View>(rootView, R.id.imvPaste) as AppCompatImageView?
            ?: missing(R.id.imvPaste)
        val suggestWordContainer =
            ViewBindings.findChildViewById<View>(rootView, R.id.suggestWordContainer) as LinearLayoutCompat?
                ?: missing(R.id.suggestWordContainer)
        val tvModel = ViewBindings.findChildViewById<View>(rootView, R.id.tvModel) as AppCompatTextView?
            ?: missing(R.id.tvModel)
        val tvTypeSomething = ViewBindings.findChildViewById<View>(rootView, R.id.tvTypeSomething) as AppCompatTextView?
            ?: missing(R.id.tvTypeSomething)

        // The inflated root fills both of the first two parameters.
        binding = ItemTapInputHome2Binding(
            clTapInput, clTapInput, ctModelGpt, icArrowDown, icCamera, icMicro, icMicro2,
            imvLockModel, imvPaste, suggestWordContainer, tvModel, tvTypeSomething
        )

        // Posted so that focus is requested on a later pass of the message queue rather than
        // during construction.
        binding.tvTypeSomething.post { binding.tvTypeSomething.requestFocus() }
        // Both microphone icons start hidden, and nothing in this class shows them again, so their
        // listeners only fire if other code changes visibility.
        if (binding.icMicro2.visibility != View.GONE) binding.icMicro2.visibility = View.GONE
        if (binding.icMicro.visibility != View.GONE) binding.icMicro.visibility = View.GONE

        // Routes input-area taps to onCLickEdit through setClickAction.
        binding.tvTypeSomething.setClickAction { onCLickEdit?.invoke() }
    }

    fun setClickCameraListener(onCameraClickListener: () -> Unit) {
        binding.icCamera.setClickAction { onCameraClickListener() }
    }

    fun setCameraUIState(show: Boolean) {
        val cameraVisibility = if (show) View.VISIBLE else View.GONE
        if (binding.icCamera.visibility != cameraVisibility) binding.icCamera.visibility = cameraVisibility
    }

    fun setVoiceClickListener(onVoiceClickListener: () -> Unit) {
        binding.icMicro.setClickAction { onVoiceClickListener() }
    }

    fun setVoiceTestMain3ClickListener(onVoiceClickListener: () -> Unit) {
        binding.icMicro2.setClickAction { onVoiceClickListener() }
    }


    fun setPasteClickListener(onPasteClickListener: () -> Unit) {
        binding.imvPaste.setClickAction { onPasteClickListener() }
    }

    fun setClickModelListener(onClickListener: () -> Unit) {
        binding.ctModelGpt.setClickAction { onClickListener() }
    }

    fun setTapClickListener(onTapClickListener: () -> Unit) {
        binding.clTapInput.setClickAction { onTapClickListener() }
    }

    /**
     * isFocusable is cleared in both cases, and only touch-mode focus and the cursor follow the
     * flag.
     */
    fun setEnableInputClick(enable: Boolean) {
        binding.tvTypeSomething.apply {
            isFocusable = false
            isFocusableInTouchMode = enable
            isCursorVisible = enable
        }
    }

    /**
     * The arrow and the lock are always opposite: for example, isProVersion true gives arrow GONE
     * and lock VISIBLE, and false gives the reverse. The title is set on every call.
     */
    fun updateModel(isProVersion: Boolean, newModel: ItemAIModel) {
        binding.tvModel.text = newModel.title
        val arrowVisibility = if (isProVersion) View.GONE else View.VISIBLE
        if (binding.icArrowDown.visibility != arrowVisibility) binding.icArrowDown.visibility = arrowVisibility
        val lockVisibility = if (isProVersion) View.VISIBLE else View.GONE
        if (binding.imvLockModel.visibility != lockVisibility) binding.imvLockModel.visibility = lockVisibility
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
