/*
 * Runs each command as the mode picks: modes 0, 2 and any unlisted value run it at once on the
 * calling thread, 1 posts it to the main-thread handler, and 3 starts a new unnamed thread for
 * every command.
 */
package com.dortalor.android.datasourceadapter.executor;

import com.dortalor.android.datasourceadapter.mainthread.MainThreadHolder;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    public static volatile SwitchingExecutor instance;

    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            case 1:
                // Posts to the main-thread handler
                MainThreadHolder.getHandler().post(command);
                break;
            case 2:
                command.run();
                break;
            case 3:
                new Thread(command).start();
                break;
            default:
                command.run();
        }
    }
}
