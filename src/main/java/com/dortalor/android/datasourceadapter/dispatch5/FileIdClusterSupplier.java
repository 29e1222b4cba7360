/*
 * Wraps an EscherDggRecord.FileIdCluster and returns its drawing group id for kind 0 or its count
 * of used shape ids for any other kind, boxed as Object.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class FileIdClusterSupplier implements Supplier {
    public final int kind;
    public final EscherDggRecord.FileIdCluster cluster;
  
  
    public FileIdClusterSupplier(EscherDggRecord.FileIdCluster cluster, int kind) {
        this.kind = kind;
        this.cluster = cluster;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return cluster.getDrawingGroupId();
            default: return cluster.getNumShapeIdsUsed();
        }
    }
}
