/*
 * A Callable whose call returns null. VisionDetectorBase submits the shared INSTANCE to its
 * detector when it is constructed.
 */
package com.dortalor.android.datasourceadapter.vision2;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class NoOpCallable implements Callable {

    public static final NoOpCallable INSTANCE = new NoOpCallable();


    @Override
    public final Object call() {
        Void v = null;
        GmsLogger d = VisionDetectorBase.LOGGER;
        return v;
    }
}
