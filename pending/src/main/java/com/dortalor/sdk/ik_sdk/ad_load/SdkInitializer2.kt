package com.dortalor.sdk.ik_sdk.ad_load

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.datasourceadapter.t00.l
import kotlinx.coroutines.CoroutineScope

internal suspend fun initSecondary(scope: CoroutineScope, appContext: Context) {
    val dispatcher = Dispatchers.IO
    ConditionChecker.launchOn(scope, dispatcher, SdkConfigInitializer(appContext))
    ConditionChecker.launchOn(scope, dispatcher, SdkDataHolderInit())
    ConditionChecker.launchOn(scope, dispatcher, AppContextInit(appContext))
    ConditionChecker.launchOn(scope, dispatcher, SdkInitializer(appContext))
    ConditionChecker.launchOn(scope, dispatcher, ApplovinInitializer(appContext))
    ConditionChecker.launchOn(scope, dispatcher, AdjustInitializer(appContext))
    // Unlike the other initializers, ListenerRegistrar is launched on l.a_3 rather than the shared
    // dispatcher.
    ConditionChecker.launchOn(scope, l.a_3, ListenerRegistrar())
    // Callback registration is silently skipped when the application context is not an
    // Application.
    val application = appContext.applicationContext as? Application
    application?.registerActivityLifecycleCallbacks(
        ActivityLifecycleObserver()
    )
}
