/*
 * A banner view that starts hidden and is shown through the static show method. show sets the
 * message, picks an error or success colour and icon from the bit of value 2 in a flag, fades the
 * view in, and schedules hideRunnable on a main-looper handler 2500 ms later. Each call cancels
 * the pending runnable first, so repeated calls restart the delay. Detaching from the window
 * cancels it too.
 */
package com.dortalor.app.translate_3.presentation.translator.widget

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ToastCustomViewBinding
import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher
import androidx.appcompat.content.res.AppCompatResources
import com.translater.language.translator.voice.photo.R

class CustomToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ToastCustomViewBinding
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val hideRunnable: Runnable = TaskDispatcher(this, 18)

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.toast_custom_view, this, false)
        addView(root)

        binding = bindViews(root)

        // Starts GONE, so nothing appears until show is called.
        if (this.visibility != GONE) {
            this.visibility = GONE
        }
    }

    // Look up every required child; the id of the first missing one is reported
    private fun bindViews(root: View): ToastCustomViewBinding {
        var missingId = R.id.ivStart
        val ivStart = ViewBindings.findChildViewById(root, R.id.ivStart) as AppCompatImageView?
        if (ivStart != null) {
            missingId = R.id.tvMessage
            val tvMessage = ViewBindings.findChildViewById(root, R.id.tvMessage) as AppCompatTextView?
            if (tvMessage != null) {
                // The layout root must be a LinearLayoutCompat or this cast throws
                // ClassCastException.
                return ToastCustomViewBinding(root as LinearLayoutCompat, ivStart, tvMessage, 1)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending runnable so it cannot run after the view has left the window.
        handler.removeCallbacks(hideRunnable)
    }

    companion object {
        @JvmStatic
        fun show(toast: CustomToastView, message: String, flag: Int) {
            // Only the bit of value 2 matters: flag 3 gives 3 and 2 = 2, which is an error, while
            // flag 1 gives 0, which is a success.
            val isError = ((flag and 2) != 0)
            // Cancelling first means only the latest call's timer survives: two calls 2000 ms
            // apart keep the runnable from running until 2500 ms after the second call.
            toast.handler.removeCallbacks(toast.hideRunnable)

            val binding = toast.binding
            binding.tvMessage.text = message

            val color = toast.context.getColorStateList(
                if (isError) R.color.bg_toast_error else R.color.bg_toast_success
            )
            binding.root.backgroundTintList = color

            val icon: Drawable? = AppCompatResources.getDrawable(
                toast.context,
                if (isError) R.drawable.ic_info else R.drawable.ic_toast_success
            )
            binding.ivStart.setImageDrawable(icon)

            if (toast.visibility != View.VISIBLE) {
                toast.visibility = View.VISIBLE
            }
            // setListener(null) clears any listener left on the view's shared animator by an
            // earlier animation.
            toast.animate().alpha(1f).setDuration(150L).setListener(null)

            toast.handler.postDelayed(toast.hideRunnable, 2500)
        }
    }
}
