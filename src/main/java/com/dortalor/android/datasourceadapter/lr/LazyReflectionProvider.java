/*
 * Serves many unrelated values through one no-argument Kotlin function, selected by the index
 * fixed at construction. The values include log or status messages from ad and consent code, a
 * private SQLiteDatabase method found by reflection, a Handler on a new background thread and the
 * Firebase Remote Config instance. Each invoke recomputes its value, and nothing is cached here.
 */
package com.dortalor.android.datasourceadapter.lr;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import com.dortalor.app.translate_3.MainActivity;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;
import com.dortalor.app.translate_3.presentation.setting.SettingFragment;
import com.dortalor.sdk.ik_sdk.ads5.OpenAdLoadListener;
import com.dortalor.sdk.ik_sdk.ads5.ShowAdCoroutine;
import com.dortalor.sdk.ik_sdk.ads5.SplashInterLoadListener;
import com.dortalor.sdk.ik_sdk.coroutines.AppOpenPreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.CmpRequestFlow;
import com.dortalor.sdk.ik_sdk.coroutines.NativeBackupPreloadListener;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class LazyReflectionProvider implements Function0 {

    /**
     * Indices not listed in invoke, such as 7 or 16, fall to the default branch.
     */
    public final int index;

    public LazyReflectionProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object s = null;
        switch (index) {
            case 15:

                try {
                    // Looks up getThreadSession with no parameters and makes it accessible. Any
                    // Throwable, including a missing method or a refused access, returns null
                    // instead, so callers must handle null.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    method.setAccessible(true);
                    s = method;
                } catch (Throwable ignored) {
                    return null;
                }

                return s;
            case 23:
                HandlerThread thread;
                // Each call starts a new HandlerThread named after CaptureScreenManager's simple
                // name, with priority argument 10. start must come before getLooper, because the
                // looper exists only once the thread is running.
                thread = new HandlerThread("Thread-" + Reflection.getOrCreateKotlinClass(CaptureScreenManager.class).getSimpleName(), 10);
                thread.start();
                s = new Handler(thread.getLooper());
                return s;
            case 8:
                return ShowAdCoroutine.showInterstitialMessage();
            case 9:
                return ShowAdCoroutine.noDataToLoadMessage();
            case 10:
                return ShowAdCoroutine.disableShowMessage();
            case 11:
                return ShowAdCoroutine.showAppOpenMessage();
            case 12:
                return ShowAdCoroutine.noAdFromServerMessage();
            case 13:
                return Unit.INSTANCE;
            case 20:
                return MainActivity.createIkSplashAd();
            case 22:
                return FirebaseRemoteConfig.getInstance();
            case 0:
                return OpenAdLoadListener.loadedMessage();
            case 1:
                return SplashInterLoadListener.loadedMessage();
            case 2:
                return CmpRequestFlow.Companion.cmpNotNeedRequestMessage();
            case 3:
                return CmpRequestFlow.Companion.cmpNotConnectMessage();
            case 4:
                return CmpRequestFlow.Companion.cmpRequestFormMessage();
            case 5:
                return CmpRequestFlow.Companion.cmpRecheckFailMessage();
            case 6:
                return CmpRequestFlow.Companion.cmpRecheckUpdateMessage();
            case 14:
                return SettingFragment.Companion.onPinWidgetCancel();
            case 26:
                return AppOpenPreloadListener.loadedLogMessage();
            case 27:
                return NativeBackupPreloadListener.loadedLogMessage();
            // Gives the same result as index 5.
            case 28:
                return CmpRequestFlow.Companion.cmpRecheckFailMessage();
            // Covers index 6 and every unlisted index alike, and all of them return the CMP
            // recheck-update message.
            default:
                return CmpRequestFlow.Companion.cmpRecheckUpdateMessage();
        }
    }
}
