// Stand-in for Pangle's PAGMSdk (Pangle is not served): init answers on the main thread, success unless the app id is blank.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public final class PAGMSdk {
    private static volatile boolean initSuccess;
    private static volatile Context context;

    private PAGMSdk() {
    }

    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String appId = config.getAppId();
            if (appId == null || appId.trim().isEmpty()) {
                callback.fail(new PAGErrorModel(4000, "app id is empty"));
            } else {
                initSuccess = true;
                PAGMSdk.context = context.getApplicationContext();
                callback.success(new PAGMInitSuccessModel());
            }
        });
    }

    /** The application context Pangle was started with, or null before a successful start. */
    public static Context getContext() {
        return context;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel model);

        void fail(PAGErrorModel model);
    }
}
