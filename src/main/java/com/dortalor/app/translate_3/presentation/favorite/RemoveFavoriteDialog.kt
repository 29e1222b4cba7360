/*
 * Confirmation dialog for removing a favorite, inflated from DialogRemoveFavoriteBinding with a
 * rounded Material theme. Cancel only dismisses. OK first reports RESULT_OK through
 * dialogActionCallBack, if one is set, and then dismisses.
 */
package com.dortalor.app.translate_3.presentation.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.dortalor.android.datasourceadapter.binding.DialogRemoveFavoriteBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.translater.language.translator.voice.photo.R

class RemoveFavoriteDialog : BaseAlertDialog<DialogRemoveFavoriteBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
           // dismissAllowingStateLoss lets the dialog close even after the host has saved its
           // state.
           tvCancel.setClickAction {
                dismissAllowingStateLoss()
            }
            
            tvOk.setClickAction {
                // The callback runs before dismissal; with no callback set, OK behaves like
                // cancel.
                dialogActionCallBack?.invoke(DialogActionType.RESULT_OK)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.MaterialAlertDialog_rounded_16
    }

    override fun onInflateView(inflater: LayoutInflater): DialogRemoveFavoriteBinding {
        return DialogRemoveFavoriteBinding.inflate(inflater)
    }

    override val trackingClassName: String? = null


}
