/*
 * Reads or creates one child of a time node list at a given position, with both the child kind and
 * the operation fixed by the mode chosen at construction. apply unboxes the Integer argument and
 * forwards it to the matching getXArray or insertNewX call on the stored list, returning that
 * call's result as an Object. Thirteen child kinds each have one get mode and one insert mode.
 */
package com.dortalor.android.datasourceadapter.s90;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

/**
 * Function that gets or inserts a child of a time node list at an index;
 * mode selects the child kind and operation.
 */
public final class TimeNodeChildAccessor implements Function {
    public final CTTimeNodeListImpl target;
    public final int mode;

    public TimeNodeChildAccessor(CTTimeNodeListImpl target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * A null argument throws NullPointerException on intValue, and a non-Integer throws
     * ClassCastException, in both cases before the list is touched.
     */
    @Override
    public final Object apply(Object idx) {
        // Most kinds take two adjacent modes, get then insert (1 and 2 for AnimMotion, 14 and 15
        // for Par). Audio is split across 0 and 9, and Seq across 22 and the default branch, so
        // any mode above 24 or below 0 inserts a new Seq child.
        switch (mode) {
            case 0:
                return target.getAudioArray(((java.lang.Integer) idx).intValue());
            case 1:
                return target.getAnimMotionArray(((java.lang.Integer) idx).intValue());
            case 2:
                return target.insertNewAnimMotion(((java.lang.Integer) idx).intValue());
            case 3:
                return target.getAnimEffectArray(((java.lang.Integer) idx).intValue());
            case 4:
                return target.insertNewAnimEffect(((java.lang.Integer) idx).intValue());
            case 5:
                return target.getAnimScaleArray(((java.lang.Integer) idx).intValue());
            case 6:
                return target.insertNewAnimScale(((java.lang.Integer) idx).intValue());
            case 7:
                return target.getAnimRotArray(((java.lang.Integer) idx).intValue());
            case 8:
                return target.insertNewAnimRot(((java.lang.Integer) idx).intValue());
            case 9:
                return target.insertNewAudio(((java.lang.Integer) idx).intValue());
            case 10:
                return target.getExclArray(((java.lang.Integer) idx).intValue());
            case 11:
                return target.insertNewExcl(((java.lang.Integer) idx).intValue());
            case 12:
                return target.getAnimClrArray(((java.lang.Integer) idx).intValue());
            case 13:
                return target.insertNewAnimClr(((java.lang.Integer) idx).intValue());
            case 14:
                return target.getParArray(((java.lang.Integer) idx).intValue());
            case 15:
                return target.insertNewPar(((java.lang.Integer) idx).intValue());
            case 16:
                return target.getSetArray(((java.lang.Integer) idx).intValue());
            case 17:
                return target.insertNewSet(((java.lang.Integer) idx).intValue());
            case 18:
                return target.getVideoArray(((java.lang.Integer) idx).intValue());
            case 19:
                return target.insertNewVideo(((java.lang.Integer) idx).intValue());
            case 20:
                return target.getAnimArray(((java.lang.Integer) idx).intValue());
            case 21:
                return target.insertNewAnim(((java.lang.Integer) idx).intValue());
            case 22:
                return target.getSeqArray(((java.lang.Integer) idx).intValue());
            case 23:
                return target.getCmdArray(((java.lang.Integer) idx).intValue());
            case 24:
                return target.insertNewCmd(((java.lang.Integer) idx).intValue());
            default:
                return target.insertNewSeq(((java.lang.Integer) idx).intValue());
        }
    }
}
