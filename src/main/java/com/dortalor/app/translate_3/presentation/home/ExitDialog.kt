/*
 * Shows the exit confirmation bottom sheet with an optional native ad. Its arguments decide the
 * ad: will_show_ad switches it on, and two optional layout ids replace the default ad and shimmer
 * layouts. OK runs onDismiss and then closes the task's activities, while Cancel only dismisses
 * the sheet.
 */
package com.dortalor.app.translate_3.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dortalor.android.datasourceadapter.binding.DialogExitBinding
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog
import com.translater.language.translator.voice.photo.R

class ExitDialog : BaseBottomSheetDialog<DialogExitBinding>(ExitDialogBindingInflater) {
    /**
     * Set by the caller before showing. Within this class it runs only from the OK click.
     */
    var onDismiss: () -> Unit = {}
    override val trackingClassName: String = "dialog_exit_app"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments?.getBoolean("will_show_ad") == true) {
            // Bundle.getInt returns 0 for an absent key, so a zero id falls back to these
            // defaults.
            val native_ads = arguments?.getInt("layout_ads_res")?.takeIf { it != 0 } ?: R.layout.ads_native_medium
            val native_ads_2 = arguments?.getInt("layout_ads_shimmer")?.takeIf { it != 0 } ?: R.layout.shimmer_ads_native_medium
            val adWidget = binding.adWidget
            val context = requireContext()
            if (adWidget.visibility != View.VISIBLE) {
                adWidget.visibility = View.VISIBLE
            }
            if (adWidget.isAdLoaded) {
                // ad already loaded: just show it again
                adWidget.showLoadedAd(null)
            } else {
                // Inflated with no parent, so the root gets no layout params here. The cast
                // requires the ad layout's root to be an IkmWidgetAdLayout, or it throws
                // ClassCastException.
                val layout = LayoutInflater.from(context).inflate(native_ads, null, false) as IkmWidgetAdLayout
                // findViewById returns null when the ad layout lacks one of these ids.
                layout.setTitleView(layout.findViewById<TextView>(R.id.custom_headline))
                layout.setBodyView(layout.findViewById<TextView>(R.id.custom_body))
                layout.setCallToActionView(layout.findViewById<TextView>(R.id.custom_call_to_action))
                layout.setMediaView(layout.findViewById<IkmWidgetMediaView>(R.id.custom_media))
                // The shimmer layout id goes first and the filled ad layout second.
                adWidget.loadNativeAd(native_ads_2, layout, "native_dialog_exit_app", null)
            }
        } else {
            val adWidget: View = binding.adWidget
            if (adWidget.visibility != View.GONE) {
                adWidget.visibility = View.GONE
            }
        }

        binding.tvOK.setClickAction {
            onDismiss()
            // onDismiss runs before finishAffinity, which finishes this activity and those below
            // it in the task that share its affinity.
            requireActivity().finishAffinity()
        }
        binding.tvCancel.setClickAction {
            dismiss()
        }
    }
}
