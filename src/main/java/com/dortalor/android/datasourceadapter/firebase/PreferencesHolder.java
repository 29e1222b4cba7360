/*
 * Static holder for one eagerly created instance and a volatile SharedPreferences field, null
 * until assigned.
 */
package com.dortalor.android.datasourceadapter.firebase;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public static final PreferencesHolder instance = new PreferencesHolder();
    public static volatile SharedPreferences sharedPreferences;
}
