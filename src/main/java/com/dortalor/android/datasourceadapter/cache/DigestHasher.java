/*
 * Wraps a MessageDigest stored as given together with one Releasable created per instance, and
 * every getHolder call through PoolHolderProvider returns that same holder.
 */
package com.dortalor.android.datasourceadapter.cache;

import com.dortalor.android.datasourceadapter.pool.PoolHolderProvider;
import com.dortalor.android.datasourceadapter.pool.Releasable;

import java.security.MessageDigest;

public final class DigestHasher implements PoolHolderProvider {
    public final Releasable holder = new Releasable();
    public final MessageDigest messageDigest;

    public DigestHasher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final Releasable getHolder() {
        return holder;
    }
}
