/*
 * Reports how many children of one kind a time node list currently holds, with the kind fixed by
 * the mode given at construction. get calls the matching sizeOfXArray on the stored list and
 * returns the int boxed as an Integer, so callers must cast the Object result.
 */
package com.dortalor.android.datasourceadapter.s90;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

/**
 * Supplier of the number of children of one kind in a time node list;
 * mode selects the child kind.
 */
public final class TimeNodeChildCounter implements Supplier {
    public final CTTimeNodeListImpl target;
    public final int mode;

    public TimeNodeChildCounter(CTTimeNodeListImpl target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Mode numbers here differ from the accessor's: 6 is Par and 8 is Audio, and any mode
        // outside 0 to 11 counts Seq children.
        switch (mode) {
            case 0:
                return target.sizeOfAnimMotionArray();
            case 1:
                return target.sizeOfAnimEffectArray();
            case 2:
                return target.sizeOfAnimScaleArray();
            case 3:
                return target.sizeOfAnimRotArray();
            case 4:
                return target.sizeOfExclArray();
            case 5:
                return target.sizeOfAnimClrArray();
            case 6:
                return target.sizeOfParArray();
            case 7:
                return target.sizeOfSetArray();
            case 8:
                return target.sizeOfAudioArray();
            case 9:
                return target.sizeOfVideoArray();
            case 10:
                return target.sizeOfAnimArray();
            case 11:
                return target.sizeOfCmdArray();
            default:
                return target.sizeOfSeqArray();
        }
    }
}
