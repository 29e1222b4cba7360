/*
 * A failure listener that logs the exception at error level under the MobileVisionBase tag, using
 * VisionDetectorBase's shared logger. VisionDetectorBase attaches INSTANCE to the task returned by
 * its constructor's submit call.
 */
package com.dortalor.android.datasourceadapter.vision2;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.OnFailureListener;

public final class PreloadFailureListener implements OnFailureListener {

    public static final PreloadFailureListener INSTANCE;

    @Override
    public void onFailure(Exception exception) {
        GmsLogger d = VisionDetectorBase.LOGGER;
        String str = "MobileVisionBase";
        d.e(str, "Error preloading model resource", exception);
    }

    static {


        INSTANCE = new PreloadFailureListener();

    }




}
