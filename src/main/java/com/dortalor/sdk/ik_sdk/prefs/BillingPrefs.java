/*
 * Keeps billing data in the SharedPreferences file ik_sdk_bill_lc through one shared static
 * handle. init must succeed first; until then setFlag, put and remove return without writing.
 * Writes use apply, so they reach disk in the background.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class BillingPrefs {

    public static final BillingPrefs instance = new BillingPrefs();

    public static volatile SharedPreferences prefs;

    public final void init(Context applicationContext) {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. A throw here is caught and discarded,
                        // which leaves prefs null so a later init can try again.
                        prefs = applicationContext.getSharedPreferences("ik_sdk_bill_lc", 0);
                    } catch (Throwable th) {
                        kotlin.ResultKt.createFailure(th);
                    }
                }
            }
        }
    }

    /**
     * Stores true under key. Nothing in this class writes false, so clearing the flag takes
     * remove.
     */
    public static void setFlag(String key) {
        // Reading the volatile field once into a local keeps the null check and the edit on the
        // same instance.
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.putBoolean(key, true);
        if (updated != null) {
            updated.apply();
        }
    }

    public static void put(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.putString(key, value);
        if (updated != null) {
            updated.apply();
        }
    }

    public static void remove(String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.remove(key);
        if (updated != null) {
            updated.apply();
        }
    }
}
