/*
 * Coroutine body that stores a new InterstitialAdDialog in the AdSessionManager as its
 * interstitial listener. It then shows that dialog through the activity's support fragment manager
 * under the tag IkmInterAdH5Dialog.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.sdk.ik_sdk.interstitial.InterstitialAdDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShowH5DialogLambda(
    val sessionManager: AdSessionManager,
    val activity: Activity,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y, Continuation<Unit>, Any?> {
    override fun invokeSuspend(p0: Any?): Any? {
        sessionManager.interAdListener = InterstitialAdDialog()
        // The dialog is read back through the property; if that yields null, nothing is shown and
        // the body returns null instead of Unit.
        val dialog = sessionManager.interAdListener
        return if (dialog != null) {
            // The cast needs activity to be a k; any other Activity throws ClassCastException
            // here, after the dialog is already stored.
            val supportFragmentManager =
                (activity as com.dortalor.android.datasourceadapter.j.k).supportFragmentManager
            dialog.show(supportFragmentManager, "IkmInterAdH5Dialog")
            Unit
        } else {
            null
        }
    }

    override fun invoke(p1: y, p2: Continuation<Unit>): Any? {
        return ShowH5DialogLambda(sessionManager, activity, completion = p2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowH5DialogLambda(sessionManager, activity, completion)
    }
}
