/*
 * Runs once, when the main message queue goes idle, to set up locale tracking. It registers
 * configuration callbacks on the application and stores the current locale in a static field on
 * the receiver class. It then registers that receiver for system locale-change broadcasts.
 */
package com.dortalor.android.datasourceadapter.appinit;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.MessageQueue;

import com.dortalor.android.datasourceadapter.locale.LocaleUtil;
import com.dortalor.android.datasourceadapter.translate.MultiEventReceiver;

import java.util.Locale;

public final class LocaleChangeIdleHandler
implements MessageQueue.IdleHandler {
    public final Application app;

    public LocaleChangeIdleHandler(Application application) {
        this.app = application;
    }

    @Override
    public final boolean queueIdle() {
        Application application = this.app;
        application.registerComponentCallbacks(new LocaleConfigCallbacks(application));
        Context context = this.app;
        Locale previousLocale = MultiEventReceiver.lastLocale;
        // The shared static is updated before the receiver is registered, so it already holds the
        // current locale when the first broadcast can arrive.
        MultiEventReceiver.lastLocale = LocaleUtil.getLocale(context);
        IntentFilter filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // Passes the same application context used for the locale read, with 1 and false as the
        // receiver's constructor arguments.
        context.registerReceiver(new MultiEventReceiver(context, 1, false), filter);
        // Returning false removes this handler after its first run.
        return false;
    }
}
