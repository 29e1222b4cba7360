/*
 * A full-screen, transparent dialog fragment that hosts the interstitial layout and reports to an
 * AdShowListener. Callers assign the listener and timer. show() reports SHOWING_FAIL instead of
 * adding the fragment when the manager is destroyed, an activity is finishing, or the tag is
 * already added. Closing from the close container or by the system ends in onDismiss, which
 * cancels the timer, notifies the listener and clears all three references.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R

class InterstitialAdDialog : DialogFragment() {
    var timer: AdCountdownTimer? = null
    var listener: AdShowListener? = null
    var rootView: View? = null

    /**
     * runCatching drops any exception, such as one thrown when the fragment is no longer attached
     * to a manager.
     */
    fun dismissSafely() {
        runCatching { dismissAllowingStateLoss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ikml_inter_activity, container, false)
        view.findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener { dismissSafely() }
        // Hides any view left from an earlier inflation before the reference is replaced.
        this.rootView?.visibility = View.GONE
        this.rootView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            getDialog()?.setCancelable(true)
            getDialog()?.setCanceledOnTouchOutside(false)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val existingFragment = manager.findFragmentByTag(tag)
        // These checks run before any transaction is created, so an unusable manager fails at once
        // with SHOWING_FAIL.
        if (manager.isDestroyed || manager.fragments.any { it.activity?.isFinishing == true }) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL))
            return
        }
        // Refuses a second instance under the same tag while the first is still added.
        if (existingFragment != null && existingFragment.isAdded) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL))
            return
        }
        val transaction = manager.beginTransaction()
        runCatching {
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }.onFailure {
            // Retry with an immediate commit before reporting the failure
            runCatching {
                manager.beginTransaction().apply {
                    add(this@InterstitialAdDialog, tag)
                    commitNowAllowingStateLoss()
                }
            }.onFailure {
                listener?.onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
        listener?.onAdDismiss()
        // Because the listener is cleared here, a later onDismiss reports nothing.
        listener = null
        rootView = null
        timer = null
    }
}
