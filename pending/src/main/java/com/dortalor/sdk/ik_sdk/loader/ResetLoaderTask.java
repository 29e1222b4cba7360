/*
 * Wraps AdLoader2.reset(false) in a Runnable so the call can be scheduled and run later.
 */
package com.dortalor.sdk.ik_sdk.loader;

public final class ResetLoaderTask implements Runnable {
    public final AdLoader2 loader;

    public ResetLoaderTask(AdLoader2 adLoader) {
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        this.loader.reset(false);
    }
}
