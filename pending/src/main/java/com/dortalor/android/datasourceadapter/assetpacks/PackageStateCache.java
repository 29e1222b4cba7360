/*
 * Reads the app's own version code from PackageManager once and caches it; getVersionCode is
 * synchronized, so concurrent first calls perform a single lookup.
 */
package com.dortalor.android.datasourceadapter.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dortalor.android.datasourceadapter.logging.TaggedLogger;

public final class PackageStateCache {

    public static final TaggedLogger LOGGER = new TaggedLogger("PackageStateCache");

    public final Context context;

    // -1 until the version code has been read
    public int versionCode = -1;

    public PackageStateCache(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.log("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
