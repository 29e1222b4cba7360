/*
 * Applies each accepted value to a wrapped EscherTextboxWrapper: kind 0 sets its
 * StyleTextProp9Atom, and any other kind sets its shape ID.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Consumer;

import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.StyleTextProp9Atom;

/**
 * Mutator for EscherTextboxWrapper record.
 * Implements {@link Consumer#accept}.
 */
public final class TextboxWrapperConsumer implements Consumer {
    public final EscherTextboxWrapper wrapper;

    public TextboxWrapperConsumer(EscherTextboxWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                // A null passes the cast and is handed to the setter as is.
                wrapper.setStyleTextProp9Atom((StyleTextProp9Atom) obj);
                break;
            }

            default: {
                // obj must be an Integer here; another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                wrapper.setShapeId(((Integer) obj).intValue());
                break;
            }
        }
    }

    public final int kind;
}
