/*
 * Snapshot of a download task read from a Bundle: the total byte count plus a map from each pack
 * name to the value bs.b builds from that same Bundle. fromBundle is the entry point, and equals,
 * hashCode and toString treat the count and map together as one value.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.bs;

import java.util.HashMap;
import java.util.List;

public final class AssetPackTask {
    public final long totalBytes;
    public final HashMap packStates;

    public AssetPackTask(long totalBytes, HashMap packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    public static AssetPackTask fromBundle(Bundle bundle, PackStateContext packStateContext, PackStateMapper packStateMapper, PackStateSource packStateSource) {
        // The bundle must hold a "pack_names" list, since size() is called on it directly; a name
        // listed twice overwrites its earlier map entry.
        List stringArrayList = bundle.getStringArrayList("pack_names");
        HashMap hashMap = new HashMap();
        int size = stringArrayList.size();
        for (int i = 0; i < size; i++) {
            String str = (String) stringArrayList.get(i);
            hashMap.put(str, bs.b(bundle, str, packStateContext, packStateMapper, packStateSource));
        }
        // Bundle.getLong yields 0 when "total_bytes_to_download" is absent.
        return new AssetPackTask(bundle.getLong("total_bytes_to_download"), hashMap);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssetPackTask)) {
            return false;
        }
        AssetPackTask assetPackTask = (AssetPackTask) obj;
        return this.totalBytes == assetPackTask.totalBytes && this.packStates.equals(assetPackTask.packStates);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.totalBytes;
        // The long is folded to 32 bits the way Long.hashCode does before the map's hash is mixed
        // in.
        return ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String hashMap = this.packStates.toString();
        // Presized to the map text plus room for the fixed labels and the byte count.
        StringBuilder sb = new StringBuilder(hashMap.length() + 70);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", packStates=");
        sb.append(hashMap);
        sb.append("}");
        return sb.toString();
    }
}
