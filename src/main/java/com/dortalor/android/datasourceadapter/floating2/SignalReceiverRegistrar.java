/*
 * Wraps a SignalEventReceiver and registers the inherited broadcast receiver on the inherited
 * context for a fixed set of eleven action strings. receiveSignalEvent casts its argument to
 * TranslateEvent2 and forwards it to the wrapped receiver. registerSignalReceivers must be called
 * before any of those broadcasts can arrive.
 */
package com.dortalor.android.datasourceadapter.floating2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.floating.service.BroadcastReceiverHolder;

import java.util.List;

public final class SignalReceiverRegistrar extends BroadcastReceiverHolder implements SignalEventReceiver {
    public final Object receiver2;

    public SignalReceiverRegistrar(Context context, com.dortalor.android.datasourceadapter.floating2.SignalEventReceiver receiver) {
        super(context);
        // A null receiver throws at construction, so receiver2 is never null when events are
        // forwarded.
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        this.receiver2 = receiver;
    }

    public final void receiveSignalEvent(Object event) {
        // An argument that is not a TranslateEvent2 throws ClassCastException here, before it
        // reaches the wrapped receiver.
        TranslateEvent2 translateEvent = (TranslateEvent2) event;
        ((SignalEventReceiver) this.receiver2).receiveSignalEvent(translateEvent);
    }

    public final void registerSignalReceivers() {
        // IntentFilter matches action names exactly and case-sensitively, so the one upper-case
        // name must be broadcast exactly as written.
        List<String> list = kotlin.collections.CollectionsKt.listOf(new String[]{"background_shown", "dismiss_background", "background_dismissed", "show_instant_translate", "hide_instant_translate", "instant_translate", "subject_translate_full_screen", "subject_translate_region", "subject_reload_times_usage", "SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE", "hide_result_instant_translate"});
        Intrinsics.checkNotNullParameter(list, "signals");
        IntentFilter intentFilter = new IntentFilter();
        for (String addAction : list) {
            intentFilter.addAction(addAction);
        }
        // From API 33 (TIRAMISU), the RECEIVER_NOT_EXPORTED flag keeps broadcasts from other apps
        // away from this receiver. Older versions use the two-argument overload, which has no such
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
    }
}
