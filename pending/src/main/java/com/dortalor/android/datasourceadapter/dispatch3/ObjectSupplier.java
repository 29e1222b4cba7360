package com.dortalor.android.datasourceadapter.dispatch3;

import android.util.Base64;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;
import com.dortalor.android.datasourceadapter.analytics.SessionIds;
import com.dortalor.android.datasourceadapter.media.FrameProcessorFactory;
import com.dortalor.android.datasourceadapter.q3.PlaybackLoadControl;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Every get() builds a new object. Nothing is cached between calls.
 */
public final class ObjectSupplier implements Supplier {
    public final int kind;

    public ObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                try {
                    // Built reflectively through the no-arg Builder. Any failure, including a
                    // missing effect module, is rethrown as IllegalStateException.
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = builderClass.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object factory = builderClass.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                    factory.getClass();
                    return (FrameProcessorFactory) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return new PlaybackLoadControl();
            case 2:
                // 12 bytes divide evenly by 3, so the result is always 16 Base64 characters with
                // no padding or line breaks.
                byte[] bytes = new byte[12];
                SessionIds.random.nextBytes(bytes);
                // 10 = Base64.URL_SAFE | Base64.NO_WRAP
                return Base64.encodeToString(bytes, 10);
            case 3:
                return Striped.b();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
