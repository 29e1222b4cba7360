// Stand-in for the Pangle SDK (not served): starting it succeeds at once when an app id is given.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public final class PAGMSdk {
    private static volatile boolean initialized;

    private PAGMSdk() {
    }

    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(new PAGErrorModel(-1, "app id is empty"));
            return;
        }
        initialized = true;
        callback.success(new PAGMInitSuccessModel());
    }

    public static boolean isInit() {
        return initialized;
    }

    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel successModel);

        void fail(PAGErrorModel failModel);
    }
}
