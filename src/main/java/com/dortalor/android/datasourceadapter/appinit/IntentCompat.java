/*
 * Gathers static wrappers for platform calls that take typed or flag-object arguments. It covers
 * back-callback registration at fixed priorities, a package lookup and resolve flags built from
 * flag objects, and typed reads of intent extras under fixed keys.
 */
package com.dortalor.android.datasourceadapter.appinit;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.os.Parcelable;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.dortalor.android.datasourceadapter.backinvoke.BackInvokedListener;

import java.io.Serializable;
import java.util.HashMap;

public abstract class IntentCompat {

    /**
     * Priority 0 is the dispatcher's default priority, so a callback registered at overlay
     * priority is dispatched ahead of this one.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedListener callback)
    {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    /**
     * 1000000 is the overlay priority, which ranks above the default, so this callback receives
     * back events before default-priority ones.
     */
    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedListener callback)
    {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Registers at the same priority 0 as registerBackCallback.
     */
    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedListener callback)
    {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void addBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedListener callback)
    {
        // Also uses priority 0, the same as the two default registrations above.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager manager, android.content.pm.PackageManager.PackageInfoFlags flags)
            throws android.content.pm.PackageManager.NameNotFoundException
    {
        // Looks up the package named "android" and throws NameNotFoundException if the manager
        // cannot resolve it.
        return manager.getPackageInfo("android", flags);
    }

    public static android.content.pm.PackageManager.ResolveInfoFlags noResolveInfoFlags()
    {
        // A flags value of 0 requests no extra resolve options.
        return android.content.pm.PackageManager.ResolveInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj)
    {
        // Unchecked cast: any object that is not an OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback)obj;
    }

    public static Serializable getHashMapExtra(Intent intent)
    {
        // The class-typed lookup returns null when the key is absent or the stored value is not a
        // HashMap.
        return intent.getSerializableExtra("ik_hp_mdt", HashMap.class);
    }

    public static Object getCallbackMessenger(Intent intent)
    {
        // Returns null unless the extra exists and is a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getCutoutSafeArea(Intent intent)
    {
        // Accepts any Parcelable stored under the key and returns null when the key is absent.
        return intent.getParcelableExtra("cutout_safe_area", Parcelable.class);
    }

}
