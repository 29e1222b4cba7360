/*
 * Reapplies the app's chosen locale to the application resources whenever the configuration
 * changes. It does nothing when the configuration is null or the app follows the system language,
 * and it ignores low-memory events.
 */
package com.dortalor.android.datasourceadapter.appinit;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.dortalor.android.datasourceadapter.locale.LocaleUtil;

import java.util.Locale;

public final class LocaleConfigCallbacks
implements ComponentCallbacks {
    public final Application app;

    public LocaleConfigCallbacks(Application application) {
        this.app = application;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        Context context = this.app;
        if (LocaleUtil.isFollowSystemLanguage(context)) {
            return;
        }
        Locale locale = LocaleUtil.getAppLocale(context);
        // Copies the incoming configuration so the system's object is left unchanged. Only the
        // locale list is replaced, with a one-entry list holding the app locale.
        Configuration configuration2 = new Configuration(configuration);
        configuration2.setLocales(new LocaleList(new Locale[]{locale}));
        Resources resources = context.getResources();
        // Writes the adjusted configuration into the application resources with their current
        // display metrics, so later resource lookups use the app locale.
        resources.updateConfiguration(configuration2, resources.getDisplayMetrics());
    }

    @Override
    public final void onLowMemory() {
    }
}
