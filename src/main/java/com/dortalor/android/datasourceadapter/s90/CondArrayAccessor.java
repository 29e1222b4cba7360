package com.dortalor.android.datasourceadapter.s90;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;

/**
 * Function over a time condition list: mode 0 gets the condition at an index,
 * any other mode inserts a new one there.
 */
public final class CondArrayAccessor implements Function {
    public final CTTLTimeConditionListImpl target;
    public final int mode;

    public CondArrayAccessor(CTTLTimeConditionListImpl target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object id) {
        // Only mode 0 reads. Every other value inserts, so a wrong mode silently adds a new
        // condition at id instead of failing.
        switch (mode) {
            case 0:
                return target.getCondArray(((java.lang.Integer) id).intValue());
            default:
                return target.insertNewCond(((java.lang.Integer) id).intValue());
        }
    }
}
