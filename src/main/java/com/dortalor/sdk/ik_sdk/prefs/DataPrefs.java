/*
 * Stores SDK data values in the SharedPreferences file ik_sdk_data_lc through one static handle
 * set by init. Each put reads the handle, returns quietly if the handle or its editor is null,
 * writes one key and applies. Writes made before init, or after init failed, are dropped without
 * any error.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataPrefs {

    public static final DataPrefs instance = new DataPrefs();

    public static volatile SharedPreferences prefs;

    /**
     * Double-checked locking on the volatile field opens the file once under concurrent calls.
     * If opening throws, prefs stays null and a later call may retry.
     */
    public final void init(Context applicationContext) {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    try {
                        prefs = applicationContext.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE);
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                }
            }
        }
    }

    public static void putFloat(String key, float value) {
        // Reads the volatile field once into a local, so a concurrent init cannot change the
        // instance between the null check and edit.
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.putFloat(key, value);
        if (updated != null) {
            // apply updates memory now and disk in the background, so the call does not block and
            // reports no disk failure.
            updated.apply();
        }
    }

    /**
     * Each call opens its own editor, so two puts are saved separately rather than as one batch.
     */
    public static void putLong(String key, long value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.putLong(key, value);
        if (updated != null) {
            updated.apply();
        }
    }

    /**
     * A null value passed to putString is treated by the platform as removing the key.
     */
    public static void putString(String key, String value) {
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

    public static void putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.putBoolean(key, value);
        if (updated != null) {
            updated.apply();
        }
    }
}
