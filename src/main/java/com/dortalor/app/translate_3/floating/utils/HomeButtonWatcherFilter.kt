package com.dortalor.app.translate_3.floating.utils

import android.content.Intent
import android.content.IntentFilter

// Broadcast sent when the system dialogs close, e.g. on the home or recent apps key.
internal object HomeButtonWatcherFilter : Function0<IntentFilter> {
    override fun invoke(): IntentFilter {
        // Only this one action is matched; every other broadcast is filtered out.
        return IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    }
}
