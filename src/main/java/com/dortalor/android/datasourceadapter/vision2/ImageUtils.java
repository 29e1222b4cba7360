/*
 * A singleton with no members beyond INSTANCE, which the static initializer creates when the class
 * first loads.
 */
package com.dortalor.android.datasourceadapter.vision2;

import com.google.android.gms.common.internal.GmsLogger;

public final class ImageUtils {

    public static final ImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");

        INSTANCE = new ImageUtils();
    }


}
