/*
 * Creates threads through the platform default thread factory and renames each one name-th-N. N
 * counts up from 1 separately for every factory instance.
 */
package com.dortalor.android.datasourceadapter.hs;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger atomicInteger;
    private final String name;
    private final ThreadFactory threadFactory;

    public NamedThreadFactory(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.threadFactory = Executors.defaultThreadFactory();
        this.atomicInteger = new AtomicInteger(0);
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        Thread thread = this.threadFactory.newThread(r);
        // incrementAndGet gives each concurrent caller a distinct number. For example, with name
        // pool the first two threads become pool-th-1 and pool-th-2.
        thread.setName(this.name + "-th-" + this.atomicInteger.incrementAndGet());
        return thread;
    }
}
