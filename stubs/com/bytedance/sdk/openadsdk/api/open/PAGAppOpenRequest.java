// Stand-in for Pangle's PAGAppOpenRequest (Pangle is not served): an app-open load request with its time limit.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGAppOpenRequest extends PAGRequest {
    private int timeout;

    public PAGAppOpenRequest(android.content.Context context) {
    }

    public PAGAppOpenRequest setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public int getTimeout() { return timeout; }
}
