/*
 * Inflates the tutorial box layout into this ConstraintLayout and checks that its four required
 * children exist. It then wraps the root, button and icon in a ConversationItemBinding and puts
 * one click listener on the root. If a child is missing, construction fails at once with that
 * child's resource name, so a broken layout shows up when the view is created.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding
import com.dortalor.android.datasourceadapter.preview.FloatingViewClickListener
import com.translater.language.translator.voice.photo.R

class BoxTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ConversationItemBinding

    init {
        // Inflating with attachToRoot false and then calling addView keeps the inflated root as a
        // separate child, with layout params generated from this parent.
        val view = LayoutInflater.from(context).inflate(R.layout.view_box_tutorial, this, false)
        addView(view)

        val btnNext = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnNext)
        val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.description)
        val icPolygon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icPolygon)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
        if (btnNext != null && description != null && icPolygon != null && title != null) {
            val rootView = view as ConstraintLayout
            binding = ConversationItemBinding(rootView, btnNext, icPolygon, 4)

            // Đặt sự kiện vào chính View gốc để bắt mọi cú chạm vào box
            binding.root.setOnClickListener(FloatingViewClickListener(1))

        } else {
            // The checks run in the listed order, so only the first missing view is reported: if
            // btnNext and title are both absent, the message names btnNext.
            val missingId = when {
                btnNext == null -> R.id.btnNext
                description == null -> R.id.description
                icPolygon == null -> R.id.icPolygon
                else -> R.id.title
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
