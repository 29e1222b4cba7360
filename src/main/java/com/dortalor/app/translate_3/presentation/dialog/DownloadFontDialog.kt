package com.dortalor.app.translate_3.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.ButtonPairBinding
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.translater.language.translator.voice.photo.R

/** Asks whether to download the fonts a file's translation needs; onDownload runs only from the download button. */
class DownloadFontDialog(
    private val onDownload: (() -> Unit)? = null
) : BaseAlertDialog<ButtonPairBinding>() {

    override val trackingClassName: String
        get() = "dialog_download_font_assets"

    override fun onInflateView(inflater: LayoutInflater): ButtonPairBinding {
        val itemView = inflater.inflate(R.layout.dialog_download_font, null, false) as ConstraintLayout
        val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.btnCancel)!!
        val btnDownload = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.btnDownload)!!
        return ButtonPairBinding(itemView, btnCancel, btnDownload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btIapCancel.setOnClickListener { dismiss() }
        binding.btIapOk.setOnClickListener {
            dismiss()
            onDownload?.invoke()
        }
    }
}
