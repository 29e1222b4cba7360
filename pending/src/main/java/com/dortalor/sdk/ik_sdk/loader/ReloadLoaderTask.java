/*
 * Wraps AdLoader2.reload(false) in a Runnable so the call can be scheduled and run later.
 */
package com.dortalor.sdk.ik_sdk.loader;

public final class ReloadLoaderTask implements Runnable {
    public final AdLoader2 loader;

    public ReloadLoaderTask(AdLoader2 adLoader) {
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        this.loader.reload(false);
    }
}
