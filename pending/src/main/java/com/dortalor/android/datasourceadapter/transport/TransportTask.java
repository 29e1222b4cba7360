/*
 * Holds a TransportManager and an int so the static call can be handed around as a Runnable.
 */
package com.dortalor.android.datasourceadapter.transport;

import com.google.firebase.perf.transport.TransportManager;

/**
 * Runs one of two TransportManager tasks, chosen by the action code.
 */
public final class TransportTask implements Runnable {

    public final TransportManager manager;
    public final int             action;

    public TransportTask(final TransportManager manager,
                         final int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                TransportManager.e(this.manager);
                break;
            }
            // Every action other than 0, negative values included, takes this branch, so only 0
            // selects e.
            default: {
                TransportManager.a(this.manager);
                break;
            }
        }
    }
}
