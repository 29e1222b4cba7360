package com.dortalor.sdk.ik_sdk.startup;

import android.content.Context;

import com.dortalor.android.datasourceadapter.contexts.Coroutines;
import com.dortalor.android.datasourceadapter.coroutines.CompletableJob;
import com.dortalor.android.datasourceadapter.coroutines.ConsentContext;
import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.coroutines.CoroutineScopeKt;
import com.dortalor.android.datasourceadapter.flowcollect.LazyValueProvider;
import com.dortalor.android.datasourceadapter.internal.IoDispatcher;
import com.dortalor.android.datasourceadapter.jvm.Intrinsics;
import com.dortalor.android.datasourceadapter.listeners2.RemoteConfigListeners;
import com.dortalor.android.datasourceadapter.scheduling.DefaultDispatcher;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLogs;
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs;
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs;

public abstract class SdkInitializer {

    /**
     * Null until init runs. It holds the application context, so this static field never keeps a
     * short-lived context alive.
     */
    public static Context appContext;
    public static final ConsentContext scope;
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
        CompletableJob job = CoroutineScopeKt.supervisorJob();
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // Failures in one launched task do not cancel the others or the scope.
        scope = CoroutineScopeKt.coroutineScope(Coroutines.plus(IoDispatcher.mainDispatcher, job));

        sdkConfig = RemoteConfigLogs.eventLogger;
    }

    public static void init(Context context) {
        // A null context is rejected before anything is logged or stored.
        Intrinsics.checkNotNullParameter(context, "context");

        AdLogger.log(3, "", "IKSdk", true, new LazyValueProvider(2));

        // Set before any subsystem starts, so getAppContext is already filled when startSubsystems
        // runs.
        appContext = context.getApplicationContext();
        startSubsystems(context);
    }

    public static void startSubsystems(Context context) {
        ConditionChecker.launchOn(scope, CoroutineDispatchers.ioDispatcher,
            new RemoteConfigInitializer(context, null));

        // The two prefs stores are initialised on the calling thread, between the launches, using
        // the application context.
        DataPrefs dataPrefs = DataPrefs.instance;
        Context dataContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(dataContext, "getApplicationContext(...)");
        dataPrefs.init(dataContext);

        BillingPrefs billingPrefs = BillingPrefs.instance;
        Context billingContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(billingContext, "getApplicationContext(...)");
        billingPrefs.init(billingContext);

        // This is the only launch that passes no dispatcher, unlike the I/O ones around it.
        ConditionChecker.launchBlock(scope,
            new NotificationPermissionTracker(context, null));

        ConditionChecker.launchOn(scope, CoroutineDispatchers.ioDispatcher,
            new ConfigSyncStarter(context, null));

        ConditionChecker.launchOn(scope, CoroutineDispatchers.ioDispatcher,
            new LocalDataLoadStarter(context, null));

        ConditionChecker.launchOn(scope, CoroutineDispatchers.ioDispatcher,
            new AppStartupTask(null));

        ConditionChecker.launchOn(scope, CoroutineDispatchers.ioDispatcher,
            new UserSessionCounter(null));
    }

    /**
     * Writes three separate debug entries under the same tag.
     */
    public static void logStartup() {
        AdLogger.log(3, "", "IKSdk", true, new LazyValueProvider(3));
        AdLogger.log(3, "", "IKSdk", true, new LazyValueProvider(4));
        AdLogger.log(3, "", "IKSdk", true, new LazyValueProvider(5));
    }

    public static final String getSdkVersion() {
        return " :: Android SDK Version ::           android-sdk-ads:4.3.13-pag-trans.1";
    }

    public static final String getDataSourceVersion() {
        return " :: SDK Data Source Version ::           android-translate-3-release:1.7.3-pag.4";
    }
}
