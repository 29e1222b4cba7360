/*
 * Starts the SDK's secondary initializers as separate launches through ConditionChecker.launchOn,
 * then registers an activity lifecycle observer on the Application.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

internal suspend fun initSecondary(scope: CoroutineScope, appContext: Context) {
    // Used by six of the seven launches below.
    val dispatcher = Dispatchers.IO
    ConditionChecker.launchOn(scope, dispatcher) { SdkConfigInitializer(appContext).run() }
    ConditionChecker.launchOn(scope, dispatcher) { SdkDataHolderInit.run() }
    ConditionChecker.launchOn(scope, dispatcher) { AppContextInit(appContext).execute() }
    ConditionChecker.launchOn(scope, dispatcher) { initPangle(appContext) }
    ConditionChecker.launchOn(scope, dispatcher) { initApplovin(appContext) }
    ConditionChecker.launchOn(scope, dispatcher) { AdjustInitializer(appContext).run() }
    // Unlike the other initializers, ListenerRegistrar is launched on the main dispatcher rather than the shared
    // dispatcher.
    ConditionChecker.launchOn(scope, Dispatchers.Main) { ListenerRegistrar.register() }
    // When applicationContext is not an Application, the cast yields null and no lifecycle
    // observer is registered.
    val application = appContext.applicationContext as? Application
    application?.registerActivityLifecycleCallbacks(
        ActivityLifecycleObserver()
    )
}
