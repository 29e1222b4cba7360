/*
 * Function0 whose kind picks the action. Kind 0 builds a HomeKeyReceiver wired to two more
 * callbacks on the same controller. Kind 1 runs the controller's home-key listener, and any other
 * kind runs its recent-apps listener.
 */
package com.dortalor.android.datasourceadapter.floating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerCallback implements Function0 {
    public final int kind;
    public final FloatingController owner;

    public ListenerCallback(FloatingController floatingController, int i) {
        this.kind = i;
        this.owner = floatingController;
    }

    @Override
    public final Object invoke() {
        FloatingController floatingController = this.owner;
        switch (this.kind) {
            case 0:
                // Kinds 1 and 2 fill the receiver's home and recent-apps slots, in that order.
                return new HomeKeyReceiver(new ListenerCallback(floatingController, 1), new ListenerCallback(floatingController, 2));
            case 1:
                floatingController.homeKeyListener.invoke();
                return Unit.INSTANCE;
            default:
                floatingController.recentAppsListener.invoke();
                return Unit.INSTANCE;
        }
    }
}
