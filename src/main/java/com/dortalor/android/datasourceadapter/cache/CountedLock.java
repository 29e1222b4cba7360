/*
 * Pairs a ReentrantLock with a mutable int count that callers read and update.
 */
package com.dortalor.android.datasourceadapter.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class CountedLock {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
