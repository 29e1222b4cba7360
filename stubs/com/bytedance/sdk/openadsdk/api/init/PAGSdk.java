// Stand-in for Pangle's PAGSdk (Pangle is not served): the class the SDK looks up to see that Pangle is present.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    private PAGSdk() {
    }
}
