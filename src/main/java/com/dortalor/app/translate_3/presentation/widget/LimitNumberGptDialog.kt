/*
 * Bottom sheet whose title shows a daily free message count read from its arguments. When that
 * count is missing or not positive, it shows a general upgrade line instead, and all three buttons
 * only dismiss it.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.BottomSheetLimitNumberTranslateGptBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog
import com.translater.language.translator.voice.photo.R

class LimitNumberGptDialog :
    BaseBottomSheetDialog<BottomSheetLimitNumberTranslateGptBinding>(BottomSheetLimitNumberTranslateGptBinding::inflate) {
    override val trackingClassName: String
        get() = "limit_number_gpt_dialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle gives 0, and getInt also returns 0 for an absent key, so both
        // cases lead to the fallback title.
        val numberTranslate = arguments?.getInt("key_number_translate") ?: 0
        binding.apply {

            imvClose.setClickAction {
                dismiss()
            }
            // A count of 5, for example, fills the format string with "5", while 0 or a negative
            // count picks the other string. If context is null after detach, the title is set to
            // null.
            tvTitle.text = if (numberTranslate > 0) {
                context?.getString(R.string.enjoy_n_daily_free_messages, numberTranslate.toString())
            } else {
                context?.getString(R.string.unleash_the_full_potential_of_nai_translate)
            }

            btnIAP.setClickAction {
                dismiss()
            }

            btnWatchAds.setClickAction {
                dismiss()
            }
        }
    }
}
