package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.sdk.ik_sdk.app.LifecycleCallback

/** The SDK itself, as the party its process-lifecycle observer works for. */
class LifecycleEventHandler : LifecycleCallback
