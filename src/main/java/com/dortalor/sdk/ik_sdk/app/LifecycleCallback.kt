package com.dortalor.sdk.ik_sdk.app

/** The party the SDK's process-lifecycle observer works for. */
interface LifecycleCallback
