/*
 * Invoking it notifies the listeners registered on RemoteConfigManager.store.
 */
package com.dortalor.sdk.ik_sdk.config

class ConfigWaiter {
    suspend operator fun invoke() {
        RemoteConfigManager.store.notifyListeners()
    }
}
