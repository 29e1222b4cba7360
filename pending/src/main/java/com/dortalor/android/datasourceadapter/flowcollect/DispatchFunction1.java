/*
 * Implements invoke(Object) by ignoring its argument and running a stored Function0, logging an
 * event through AnalyticsTracker first for kinds 1 and 2. Kind 0 returns the action's result,
 * while every other kind returns Unit.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// One-argument function that runs its action, chosen by kind, ignoring the argument.
public final class DispatchFunction1 implements com.dortalor.android.datasourceadapter.ux.a {
    /**
     * Kinds 1 and 2 log a ft_translate_text event before the action; 3 to 23 and any other value
     * only run it, so they behave the same.
     */
    public final int kind;
    public final Function0 action;

    public DispatchFunction1(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return this.action.invoke();
            case 1:
                // Logged before the action runs, so the event is recorded even if the action then
                // throws.
                AnalyticsTracker.logEvent(AnalyticsTracker.INSTANCE,
                        "ft_translate_text", "detect_language", null, "yes", null, 52);
                this.action.invoke();
                return unit;
            case 2:
                AnalyticsTracker.logEvent(AnalyticsTracker.INSTANCE,
                        "ft_translate_text", "expand_click", null, null, null, 60);
                this.action.invoke();
                return unit;
            // These cases share the default body, so giving one kind its own behavior needs a
            // separate case above this list.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            default:
                this.action.invoke();
                return unit;
        }
    }
}
