// Held roles of MultiEventReceiver (types 0, 2 to 8): ML Kit model downloads, work constraint trackers, the
// network-type observer, Play in-app update install states, audio capabilities and intent handlers, over classes
// held here or named nowhere. MultiEventReceiver is in the build with the locale role (type 1) that
// LocaleChangeIdleHandler creates; these go back into it when their classes exist.
package com.dortalor.android.datasourceadapter.translate;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.play.core.install.zza;
import com.dortalor.android.datasourceadapter.utils.AppUtils;
import com.dortalor.android.datasourceadapter.attributes.AudioAttributes;
import com.dortalor.android.datasourceadapter.audio.AudioCapabilities;
import com.dortalor.android.datasourceadapter.audio.AudioCapabilitiesReceiver;
import com.dortalor.android.datasourceadapter.audio.RoutedDevice;
import com.dortalor.android.datasourceadapter.executor.BitmapRotationUtils;
import com.dortalor.android.datasourceadapter.constraints.BatteryChargingLogTag;
import com.dortalor.android.datasourceadapter.constraints.BatteryNotLowLogTag;
import com.dortalor.android.datasourceadapter.constraints.StorageNotLowLogTag;
import com.dortalor.android.datasourceadapter.constraints.TrackerBase;
import com.dortalor.android.datasourceadapter.events.EventHandler;
import com.dortalor.android.datasourceadapter.functions.Function1;
import com.dortalor.android.datasourceadapter.install.ListenerRegistry;
import com.dortalor.android.datasourceadapter.intents.IntentHandler;
import com.dortalor.android.datasourceadapter.logging.Logger;
import com.dortalor.android.datasourceadapter.media.DisplayInfoCallback;
import com.dortalor.android.datasourceadapter.media.NetworkTypeObserver;
import com.dortalor.android.datasourceadapter.media.Util;
import com.dortalor.android.datasourceadapter.runtime.Intrinsics;
import com.dortalor.android.datasourceadapter.updates.InstallStateListener;
import com.dortalor.android.datasourceadapter.contenturi.WorkLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

/**
 * One receiver class serves several unrelated broadcasts: the int type chosen at construction
 * picks the branch in onReceive, and target is cast to the type that branch expects, so pairing a
 * type with the wrong target object fails with ClassCastException on the first broadcast.
 */
public final class MultiEventReceiver extends BroadcastReceiver {

    public static volatile Locale lastLocale;
    public final int type;
    public final Object target;

    /**
     * The boolean is not stored, so this constructor yields the same receiver as the two-argument
     * one.
     */
    public MultiEventReceiver(Object target, int type, boolean flag) {
        this.type = type;
        this.target = target;
    }

    public MultiEventReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // No case handles type 1 here, so type 1, like 8 and any other unlisted value, falls to
        // default and treats target as a Function1.
        switch (this.type) {
            case 0:
                // The download task is not run on the broadcast thread; it is wrapped in an
                // AdUnitInfo runnable and posted to the Handler obtained from the ML Kit call, so
                // onReceive returns at once.
                Handler handler = com.google.mlkit.common.sdkinternal.a.a().a;
                DownloadTask target = (DownloadTask) this.target;
                // A null target throws NullPointerException here, on the receiver thread, rather
                // than later inside the posted runnable.
                Objects.requireNonNull(target);
                handler.post(new AdUnitInfo(target, 1));
                return;
            case 2:
                ((EventHandler) this.target).onEvent();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                TrackerBase tracker = (TrackerBase) this.target;
                // trackerType picks the constraint: 0 reacts to charging and power actions, 1 to
                // battery low and okay, and every other value to device storage low and ok.
                switch (tracker.trackerType) {
                    case 0:
                        String action2 = intent.getAction();
                        // A missing action is dropped before logging, because concat on a null
                        // action would throw.
                        if (action2 == null) {
                            return;
                        }
                        WorkLogger.get().debug(BatteryChargingLogTag.TAG, "Received ".concat(action2));
                        // Charging and power-connected both set true, discharging and
                        // power-disconnected both set false; any other action leaves the tracker
                        // state unchanged.
                        switch (action2) {
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                return;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                return;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                return;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                return;
                            default:
                                return;
                        }
                    case 1:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger.get().debug(BatteryNotLowLogTag.TAG, "Received " + intent.getAction());
                        String action3 = intent.getAction();
                        if (action3 != null) {
                            // Each hash test is confirmed with equals, so an action whose hash
                            // merely collides cannot change state; only BATTERY_LOW sets false and
                            // BATTERY_OKAY sets true.
                            int hashCode = action3.hashCode();
                            if (hashCode != -1980154005) {
                                if (hashCode == 490310653 && action3.equals("android.intent.action.BATTERY_LOW")) {
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            } else if (!action3.equals("android.intent.action.BATTERY_OKAY")) {
                                return;
                            } else {
                                tracker.setState(Boolean.TRUE);
                                return;
                            }
                        } else {
                            return;
                        }
                    default:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger.get().debug(StorageNotLowLogTag.TAG, "Received " + intent.getAction());
                        String action4 = intent.getAction();
                        if (action4 != null) {
                            int hashCode2 = action4.hashCode();
                            if (hashCode2 != -1181163412) {
                                // DEVICE_STORAGE_OK sets true and DEVICE_STORAGE_LOW sets false;
                                // any other action is logged but changes nothing.
                                if (hashCode2 == -730838620 && action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            } else if (!action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                return;
                            } else {
                                tracker.setState(Boolean.FALSE);
                                return;
                            }
                        } else {
                            return;
                        }
                }
            case 4:
                // Map the active connection to a network type code.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Code 0 is what gets reported when the connectivity service is absent, when a
                // SecurityException is caught, or for subtype 20 below SDK 29.
                int i = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one not yet connected, reports code 1 without
                        // looking at the type.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            i = 1;
                        } else {
                            int connectionType = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are the mobile network types of
                            // ConnectivityManager, so the radio subtype decides the code: for
                            // example subtype 13 gives 5, and subtype 18 gives 2, the same code as
                            // Wi-Fi.
                            if (connectionType == 0 || connectionType == 4 || connectionType == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gets code 9 only on SDK 29 or newer; on older
                                        // SDKs i keeps its starting 0.
                                        if (Util.SDK_INT >= 29) {
                                            i = 9;
                                        }
                                        break;
                                    // Any mobile subtype not listed, such as 16 or 19, falls back
                                    // to code 6.
                                    default:
                                        i = 6;
                                        break;
                                }
                            } else if (connectionType == 1) {
                                i = 2;
                            } else if (connectionType == 6) {
                                i = 5;
                            } else if (connectionType != 9) {
                                i = 8;
                            } else {
                                i = 7;
                            }
                        }
                    } catch (SecurityException e) {
                    }
                }
                // On SDK 31 and later, code 5 is not reported directly. A DisplayInfoCallback
                // built around the observer is registered on the main executor and then removed,
                // and 5 is reported as is only when that throws a RuntimeException.
                if (Util.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        DisplayInfoCallback callback = new DisplayInfoCallback((NetworkTypeObserver) this.target);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        NetworkTypeObserver.updateNetworkType((NetworkTypeObserver) this.target, 5);
                    }
                } else {
                    NetworkTypeObserver.updateNetworkType((NetworkTypeObserver) this.target, i);
                }
                return;
            case 5:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                Objects.requireNonNull(registry);
                // Broadcasts whose package.name extra is not this app's package, including ones
                // with no such extra, are logged and dropped before any listener sees them.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", new Object[]{intent.getStringExtra("package.name")});
                    return;
                }
                registry.logger.log("List of extras in received intent:", new Object[0]);
                // Every extra is logged first for diagnosis; then the extras the install state
                // needs are logged again on their own.
                Iterator<String> iterator = intent.getExtras().keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    registry.logger.log("Key: %s; value: %s", new Object[]{key, intent.getExtras().get(key)});
                }
                Logger logger = registry.logger;
                logger.log("List of extras in received intent needed by fromUpdateIntent:", new Object[0]);
                logger.log("Key: %s; value: %s", new Object[]{"install.status", Integer.valueOf(intent.getIntExtra("install.status", 0))});
                logger.log("Key: %s; value: %s", new Object[]{"error.code", Integer.valueOf(intent.getIntExtra("error.code", 0))});
                // Missing extras fall back to 0 for status, error code and byte counts, and to
                // null for the package name.
                zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getIntExtra("error.code", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getStringExtra("package.name"));
                registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{installState});
                // Locking the registry keeps listener changes out during delivery. Iterating a
                // HashSet copy lets a listener register or unregister inside onStateUpdate without
                // a ConcurrentModificationException on the live collection.
                synchronized (registry) {
                    Iterator listenerIterator = new HashSet(registry.listeners).iterator();
                    while (listenerIterator.hasNext()) {
                        ((InstallStateListener) listenerIterator.next()).onStateUpdate(installState);
                    }
                }
                return;
            case 6:
                // The sticky broadcast replayed at registration is skipped, so only real changes
                // are pushed. Capabilities are read from the intent using the receiver's audio
                // attributes and routed device.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesReceiver task = (AudioCapabilitiesReceiver) this.target;
                    task.onNewAudioCapabilities(AudioCapabilities.getCapabilities(context, intent, (AudioAttributes) task.audioAttributes, (RoutedDevice) task.routedDevice));
                    return;
                }
                return;
            case 7:
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            // Reached by type 8 and by any type without its own case, including 1 in this class.
            // Context is checked, and the intent is handed to the Function1 target.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                ((Function1) this.target).invoke(intent);
                return;
        }
    }
}
