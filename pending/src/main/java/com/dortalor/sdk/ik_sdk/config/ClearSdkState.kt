/*
 * Calling an instance reports failure to the remote-config listener, if one is set.
 */
package com.dortalor.sdk.ik_sdk.config

class ClearSdkState {
    operator fun invoke() = RemoteConfigManager.remoteConfigListener?.onFailure()
}
