/*
 * Immutable holder for the four corners of one shape, plus a shared zero-size FixedCorner.
 */
package com.dortalor.android.datasourceadapter.material;

import com.dortalor.android.datasourceadapter.shape.Corner;
import com.dortalor.android.datasourceadapter.shape.FixedCorner;

public final class CornerSet {

    public static final FixedCorner ZERO_CORNER = new FixedCorner(0.0f);

    public final Corner topLeft;

    public final Corner topRight;

    public final Corner bottomRight;

    public final Corner bottomLeft;

    /**
     * Arguments run topLeft, bottomLeft, topRight, bottomRight, which is not field order; passing
     * them in field order swaps bottomLeft and topRight.
     */
    public CornerSet(Corner topLeft, Corner bottomLeft, Corner topRight, Corner bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
