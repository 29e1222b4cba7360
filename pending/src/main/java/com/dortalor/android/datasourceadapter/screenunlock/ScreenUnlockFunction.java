/*
 * Adapts a ScreenUnlockService to a no-argument Kotlin function, so one class can stand for three
 * different calls. The kind given at construction picks the call, and invoke returns that static
 * builder's result.
 */
package com.dortalor.android.datasourceadapter.screenunlock;

import com.dortalor.app.translate_3.service.ScreenUnlockService;

import kotlin.jvm.functions.Function0;

public final class ScreenUnlockFunction   implements Function0 {

    public final int kind;
    public final ScreenUnlockService service;

    public ScreenUnlockFunction(ScreenUnlockService screenUnlockService, int kind) {
        this.kind = kind;
        service       = screenUnlockService;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick their own builders, and every other value falls through to the
        // evening one.
        switch (kind) {
            case 0: {
                return ScreenUnlockService.buildMorningNotifications(service);
            }

            case 1: {
                return ScreenUnlockService.buildAfternoonNotifications(service);
            }

            default: {
                return ScreenUnlockService.buildEveningNotifications(service);
            }
        }
    }
}
