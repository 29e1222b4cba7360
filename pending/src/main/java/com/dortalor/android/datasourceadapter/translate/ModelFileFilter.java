/*
 * FilenameFilter for listing a directory by a stored name, with two rules chosen by kind.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.dortalor.android.datasourceadapter.assetconfig.PackConfig;
import com.dortalor.android.datasourceadapter.assetpacks.AssetPackFiles;

import java.io.File;
import java.io.FilenameFilter;

public final class ModelFileFilter implements FilenameFilter {
    public final int kind;
    public final String name;

    public ModelFileFilter(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    // Kind 0 accepts the exact name; any other kind accepts "<name>-*.apk" files.
    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return str.equals(this.name);
            default:
                PackConfig cVar = AssetPackFiles.DEFAULT_CONFIG;
                String str2 = this.name;
                // With name "de", "de-1.apk" is accepted, but "de.apk" and "de-1.zip" are not. A
                // null name turns into the prefix "null-".
                return str.startsWith(String.valueOf(str2).concat("-")) && str.endsWith(".apk");
        }
    }
}
