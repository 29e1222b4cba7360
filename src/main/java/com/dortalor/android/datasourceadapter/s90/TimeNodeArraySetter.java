package com.dortalor.android.datasourceadapter.s90;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

/**
 * BiConsumer that sets a child of a time node list at an index:
 * mode 0 sets a parallel node, any other mode a video node.
 */
public final class TimeNodeArraySetter implements BiConsumer {
    public final CTTimeNodeListImpl target;
    public final int mode;

    public TimeNodeArraySetter(CTTimeNodeListImpl target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * idx must be a boxed Integer within the current list size. Only mode 0 sets a parallel node.
     * Any other mode expects a video node, and a value of the other type fails the cast.
     */
    @Override
    public final void accept(Object idx, Object value) {
        switch (mode) {
            case 0:
                CTTimeNodeListImpl inner = target;
                inner.setParArray(((java.lang.Integer) idx).intValue(), (CTTLTimeNodeParallel) value);
                return;
            default:
                CTTimeNodeListImpl inner2 = target;
                inner2.setVideoArray(((java.lang.Integer) idx).intValue(), (CTTLMediaNodeVideo) value);
                return;
        }
    }
}
