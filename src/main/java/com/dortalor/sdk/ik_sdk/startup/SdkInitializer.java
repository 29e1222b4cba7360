/*
 * Boots the SDK from an Android Context: init records the application context and calls
 * startSubsystems. startSubsystems launches remote-config loading, initializes the data and
 * billing preference singletons on the calling thread, then launches further background tasks.
 * Every task runs in one shared scope on the main dispatcher with a supervisor job; five switch to
 * the IO dispatcher and one stays on main. Nothing awaits or orders these launches, so when init
 * returns only the two preference inits are known to be done. logStartup writes a banner and two
 * version lines through the same logger.
 */
package com.dortalor.sdk.ik_sdk.startup;

import android.content.Context;

import com.dortalor.android.datasourceadapter.listeners2.RemoteConfigListeners;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLogs;
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs;
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class SdkInitializer {

    /**
     * Null until init runs; afterwards it holds the application context, not the caller's Context,
     * so no Activity is retained here.
     */
    public static Context appContext;
    public static final CoroutineScope scope;
    public static final RemoteConfigListeners sdkConfig;

    public static Context getAppContext() {
        return appContext;
    }

    public static final String passThrough(String value) {
        return value;
    }

    public static final String initSdkMessage() {
        return "init sdk";
    }

    static {
        // Scope on the main dispatcher with a supervisor job
        // Failures in one launched task do not cancel the others or the scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

        // Captured once at class load, so a later reassignment of RemoteConfigLogs.eventLogger is
        // not seen here.
        sdkConfig = RemoteConfigLogs.eventLogger;
    }

    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The message is passed as a supplier, so the string is produced only when the logger asks
        // for it.
        AdLogger.log(3, "", "IKSdk", true, SdkInitializer::initSdkMessage);

        appContext = context.getApplicationContext();
        // Receives the caller's original Context, so the launched tasks get that object rather
        // than appContext.
        startSubsystems(context);
    }

    public static void startSubsystems(Context context) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (launched, continuation) -> new RemoteConfigInitializer(context).run(continuation));

        // These two inits block the calling thread between launches, while the remote-config task
        // started just above may already be running on IO.
        DataPrefs dataPrefs = DataPrefs.instance;
        Context dataContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(dataContext, "getApplicationContext(...)");
        dataPrefs.init(dataContext);

        BillingPrefs billingPrefs = BillingPrefs.instance;
        Context billingContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(billingContext, "getApplicationContext(...)");
        billingPrefs.init(billingContext);

        // An empty context adds nothing, so this task inherits the scope's main dispatcher, unlike
        // the IO launches around it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (launched, continuation) -> new NotificationPermissionTracker(context).run(continuation));

        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (launched, continuation) -> new ConfigSyncStarter(context).run(continuation));

        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (launched, continuation) -> new LocalDataLoadStarter(context).run(continuation));

        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (launched, continuation) -> new AppStartupTask().run(continuation));

        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (launched, continuation) -> new UserSessionCounter().run(continuation));
    }

    public static void logStartup() {
        // passThrough returns the banner unchanged; wrapping it in a lambda keeps string handling
        // inside the logger's supplier call.
        AdLogger.log(3, "", "IKSdk", true, () -> passThrough(".\n ___    _  __    ___    __  __   _____      ____    ____    _  __\n|_ _|  | |/ /   / _ \\  |  \\/  | | ____|    / ___|  |  _ \\  | |/ /\n | |   | ' /   / /_\\ \\ | |\\/| | |  _|      \\___ \\  | | | | | ' / \n | |   | . \\   |  _  | | |  | | | |___      ___) | | |_| | | . \\ \n|___|  |_|\\_\\  |_| |_| |_|  |_| |_____|    |____/  |____/  |_|\\_\\\n."));
        AdLogger.log(3, "", "IKSdk", true, SdkInitializer::getSdkVersion);
        AdLogger.log(3, "", "IKSdk", true, SdkInitializer::getDataSourceVersion);
    }

    public static final String getSdkVersion() {
        return " :: Android SDK Version ::           android-sdk-ads:4.3.13-pag-trans.1";
    }

    public static final String getDataSourceVersion() {
        return " :: SDK Data Source Version ::           android-translate-3-release:1.7.3-pag.4";
    }
}
