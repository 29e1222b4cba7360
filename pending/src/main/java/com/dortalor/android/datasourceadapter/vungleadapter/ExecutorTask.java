/*
 * Runnable that holds a VungleThreadPoolExecutor and, when run, passes it to one of four static
 * helpers chosen by the variant fixed at construction. One helper is on AnalyticsClient and three
 * are on VungleThreadPoolExecutor.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    public final int variant;
    public final VungleThreadPoolExecutor executor;

    public ExecutorTask(VungleThreadPoolExecutor threadPoolExecutor, int i) {
        this.variant = i;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void run() {
        // 0 calls the AnalyticsClient helper, and 1 and 2 call two different executor helpers. Any
        // other value falls to the remaining executor helper, so every run calls exactly one
        // helper.
        switch (this.variant) {
            case 0:
                AnalyticsClient.a(this.executor);
                return;
            case 1:
                VungleThreadPoolExecutor.c(this.executor);
                return;
            case 2:
                VungleThreadPoolExecutor.b(this.executor);
                return;
            default:
                VungleThreadPoolExecutor.a(this.executor);
                return;
        }
    }
}
