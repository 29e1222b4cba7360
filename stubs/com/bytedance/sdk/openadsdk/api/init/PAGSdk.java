// Stand-in for the Pangle SDK (not served): present so the app's availability check finds it.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    private PAGSdk() {
    }
}
