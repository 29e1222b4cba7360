/*
 * Listens for broadcasts and calls the service's user-present handler only when the received
 * action is the USER_PRESENT one.
 */
package com.dortalor.android.datasourceadapter.screenunlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortalor.app.translate_3.service.ScreenUnlockService;

public final class UserPresentReceiver
extends BroadcastReceiver {

    public final ScreenUnlockService service;

    public UserPresentReceiver(ScreenUnlockService screenUnlockService) {
        this.service = screenUnlockService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null action is ignored. The numeric hash test is only a quick filter
        // and the equals check decides, so a different action sharing that hash still does
        // nothing.
        String action = intent != null ? intent.getAction() : null;
        if (action != null
                && action.hashCode() == 823795052
                && action.equals("android.intent.action.USER_PRESENT")) {
            service.handleActionUserPresent();
        }
    }
}
