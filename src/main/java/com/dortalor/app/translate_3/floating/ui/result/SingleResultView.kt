/*
 * A ConstraintLayout that inflates the single-result layout, finds its four child views by hand
 * and wraps them in a ProgressSwitchBinding. Taps on the inflated root are passed on to an
 * optional ReadMoreClickListener. init must run before showLoading, because binding is lateinit
 * and is assigned only there. Only the three-argument constructor calls init. showLoading hides
 * the result row, the read-more link and the result text, then shows the status view with the
 * translating message.
 */
package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ProgressSwitchBinding
import com.dortalor.android.datasourceadapter.listener.ReadMoreClickListener
import androidx.viewbinding.ViewBindings
import com.translater.language.translator.voice.photo.R

class SingleResultView : ConstraintLayout , ReadMoreClickListener {

    /**
     * Assigned only in init, and only after all four child lookups succeed; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressSwitchBinding

    /**
     * Receives taps on the inflated root and calls made through onReadMoreClick; while it is null,
     * those clicks are dropped.
     */
    var readMoreListener: ReadMoreClickListener? = null

    var maxTextLength: Long = 0L;

    /**
     * Only this constructor sets maxTextLength to 8 and builds the binding; the single-argument
     * constructor does neither.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        maxTextLength = 8L
        init(context)
    }

    constructor(context: Context) : super(context)

    fun init(context: Context) {
        // attachToRoot is false, so inflate returns the layout's own root; that root is then added
        // as a child here and later cast to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.single_view_result , this, false)
        addView(view)
        // Remembers which child was being looked up, for the error message
        var missingId = R.id.linearLayoutResult
        // Each lookup is nested so it runs only after the previous child was found, and missingId
        // is moved forward before every lookup so that it always names the child being searched
        // for.
        val linearLayoutResult = ViewBindings.findChildViewById(view, R.id.linearLayoutResult) as LinearLayoutCompat?
        if (linearLayoutResult != null) {
            missingId = R.id.loadingOrError
            val loadingOrError = ViewBindings.findChildViewById(view, R.id.loadingOrError) as AppCompatTextView?
            if (loadingOrError != null) {
                missingId = R.id.readMore
                val readMore = ViewBindings.findChildViewById(view, R.id.readMore) as AppCompatTextView?
                if (readMore != null) {
                    missingId = R.id.result
                    val result = ViewBindings.findChildViewById(view, R.id.result) as AppCompatTextView?
                    if (result != null) {
                        // The cast assumes the layout root is a ConstraintLayout; any other root
                        // type throws ClassCastException.
                        binding = ProgressSwitchBinding(view as ConstraintLayout, linearLayoutResult, loadingOrError, readMore, result)
                        // The handler sits on the inflated root rather than on readMore, so a tap
                        // on the root that no child consumes is reported as a read-more click.
                        view.setOnClickListener {
                            this.readMoreListener?.onReadMoreClick()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if readMore is absent, missingId
        // is R.id.readMore and that resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Lets this view be passed wherever a ReadMoreClickListener is expected, relaying the call to
     * readMoreListener.
     */
    override fun onReadMoreClick() {
        this.readMoreListener?.onReadMoreClick()
    }

    /**
     * Each visibility is written only when it differs from the target, which avoids redundant
     * setVisibility calls.
     */
    fun showLoading() {

        val resultLayout = binding.linearLayoutResult
        if( resultLayout.visibility != GONE ) resultLayout.visibility = GONE

        val readMore = binding.readMore
        if( readMore.visibility != GONE ) readMore.visibility = GONE

        val result = binding.result
        if( result.visibility != GONE ) result.visibility = GONE

        val loading = binding.loadingOrError
        if( loading.visibility != VISIBLE ) loading.visibility = VISIBLE

        // The status view also serves other states, so its text and colour are reset on every
        // call.
        val text = context.getString(R.string.translating);
        loading.setText(text);
        val textColor = context.getColor(R.color.black300);
        loading.setTextColor(textColor);

    }

    /**
     * Replaces any earlier listener; this has the same effect as assigning readMoreListener
     * directly.
     */
    fun setReadMoreClickListener(listener: ReadMoreClickListener){
        this.readMoreListener = listener
    }
}

// The single result layout's views (ProgressSwitchBinding's layout 4) under the names the result views read.
internal val ProgressSwitchBinding.linearLayoutResult get() = view1
/**
 * linearLayoutResult and layoutResult are aliases for view1, as loadingOrError and tvStatus are
 * for textView1, and result and tvResult are for view2.
 */
internal val ProgressSwitchBinding.layoutResult get() = view1
internal val ProgressSwitchBinding.loadingOrError get() = textView1
internal val ProgressSwitchBinding.tvStatus get() = textView1
internal val ProgressSwitchBinding.readMore get() = textView2
/**
 * view2 is cast on every access; if it is not an AppCompatTextView, a ClassCastException is
 * thrown.
 */
internal val ProgressSwitchBinding.result get() = view2 as AppCompatTextView
internal val ProgressSwitchBinding.tvResult get() = view2 as AppCompatTextView
