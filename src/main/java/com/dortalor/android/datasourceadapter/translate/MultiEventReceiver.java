/*
 * Keeps the app locale in step with the system for the type 1 role, whose target is the
 * Application. On LOCALE_CHANGED it compares the system locale with the shared static lastLocale.
 * When they differ, it records the new locale and, if the app follows the system language, adopts
 * it and clears the saved language choice. Every other type ignores the broadcast.
 */
package com.dortalor.android.datasourceadapter.translate;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortalor.android.datasourceadapter.utils.AppUtils;
import com.dortalor.android.datasourceadapter.locale.LocaleUtil;

import java.util.Locale;

public final class MultiEventReceiver extends BroadcastReceiver {

    public static volatile Locale lastLocale;
    public final int type;
    public final Object target;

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
        switch (this.type) {
            case 1:
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action != null) {
                    if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
                        Locale locale = lastLocale;
                        // lastLocale must already be set elsewhere; while it is null, the
                        // broadcast is ignored and lastLocale stays null.
                        if (locale == null) {
                            return;
                        }
                        Locale currentLocale = LocaleUtil.getSystemLocale();
                        // Only language and country count: en_US to en_GB is a change, while a
                        // change of variant alone is not.
                        if (!TextUtils.equals(currentLocale.getLanguage(), locale.getLanguage()) || !TextUtils.equals(currentLocale.getCountry(), locale.getCountry())) {
                            // lastLocale is updated even when the app does not follow the system
                            // language, so the next broadcast compares against this locale.
                            lastLocale = currentLocale;
                            Application application = (Application) this.target;
                            if (LocaleUtil.isFollowSystemLanguage(application)) {
                                AppUtils.currentLocale = LocaleUtil.getSystemLocale();
                                // Mode 0 is MODE_PRIVATE, and apply writes the removal
                                // asynchronously.
                                application.getSharedPreferences("language_setting", 0).edit().remove("key_language").remove("key_country").apply();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // The receiver's other roles (types 0, 2 to 8) wait in MultiEventReceiver.2 (pending/).
                return;
        }
    }
}
