/*
 * Extends PackStatus, which takes the merge status and name, with a pack's version, size, location
 * and digest, all final and set once.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import com.dortalor.android.datasourceadapter.packstate.PackStatus;

public final class PackEntry extends PackStatus {

    public final String digest;

    public final String location;

    public final long size;

    public final int version;

    public PackEntry(int packMergeStatus, String name, int version, long size, String location, String digest) {
        super(packMergeStatus, name);
        this.version = version;
        this.size = size;
        this.location = location;
        this.digest = digest;
    }
}
