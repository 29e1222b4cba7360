/*
 * Deletes one child of a time node list at a position, with the child kind fixed by the mode
 * chosen at construction. accept unboxes the Integer argument, passes it to the matching removeX
 * call on the stored list, and returns nothing.
 */
package com.dortalor.android.datasourceadapter.s90;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

/**
 * Consumer that removes the child of a time node list at an index;
 * mode selects the child kind.
 */
public final class TimeNodeChildRemover implements Consumer {
    public final CTTimeNodeListImpl target;
    public final int mode;

    public TimeNodeChildRemover(CTTimeNodeListImpl target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * A null argument throws NullPointerException when unboxed, before any child is removed.
     */
    @Override
    public final void accept(Object i) {
        // Modes 0 to 5 and 9 and up name the same kinds as in the counter, but 6, 7 and 8 differ:
        // here they remove Audio, Par and Set, while the counter counts Par, Set and Audio. Any
        // mode outside 0 to 11 removes a Seq child.
        switch (mode) {
            case 0:
                target.removeAnimMotion(((java.lang.Integer) i).intValue());
                return;
            case 1:
                target.removeAnimEffect(((java.lang.Integer) i).intValue());
                return;
            case 2:
                target.removeAnimScale(((java.lang.Integer) i).intValue());
                return;
            case 3:
                target.removeAnimRot(((java.lang.Integer) i).intValue());
                return;
            case 4:
                target.removeExcl(((java.lang.Integer) i).intValue());
                return;
            case 5:
                target.removeAnimClr(((java.lang.Integer) i).intValue());
                return;
            case 6:
                target.removeAudio(((java.lang.Integer) i).intValue());
                return;
            case 7:
                target.removePar(((java.lang.Integer) i).intValue());
                return;
            case 8:
                target.removeSet(((java.lang.Integer) i).intValue());
                return;
            case 9:
                target.removeVideo(((java.lang.Integer) i).intValue());
                return;
            case 10:
                target.removeAnim(((java.lang.Integer) i).intValue());
                return;
            case 11:
                target.removeCmd(((java.lang.Integer) i).intValue());
                return;
            default:
                target.removeSeq(((java.lang.Integer) i).intValue());
        }
    }
}
