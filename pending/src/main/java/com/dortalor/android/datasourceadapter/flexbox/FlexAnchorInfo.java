/*
 * Holds the anchor a flexbox layout pass starts from: a position, a flex line position, a
 * coordinate and several flags, all tied to one FlexboxLayoutManager. reset puts the fields back
 * to their starting values and derives layoutFromEnd from the manager's p, q and k().
 * assignCoordinate then reads layoutFromEnd to pick a coordinate, so reset, or an explicit
 * layoutFromEnd, must come before it.
 */
package com.dortalor.android.datasourceadapter.flexbox;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dortalor.android.datasourceadapter.collections.CollectionUtils;

public final class FlexAnchorInfo {
    public final FlexboxLayoutManager layoutManager;

    public int perpendicularCoordinate;

    /**
     * Takes C.g() whenever layoutFromEnd is set; otherwise C.k(), except when k() is false and t
     * is true, where it is measured from n instead: with n = 1080 and C.k() = 40 the coordinate
     * becomes 1040.
     */
    public static void assignCoordinate(FlexAnchorInfo info) {
        if (!info.layoutManager.k() && info.layoutManager.t) {
            if (info.layoutFromEnd) {
                info.coordinate = info.layoutManager.C.g();
            } else {
                info.coordinate = info.layoutManager.n - info.layoutManager.C.k();
            }
        } else if (info.layoutFromEnd) {
            info.coordinate = info.layoutManager.C.g();
        } else {
            info.coordinate = info.layoutManager.C.k();
        }
    }

    public FlexAnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
    }

    public int position;
    public int flexLinePosition;
    public int coordinate;
    public boolean valid;
    public boolean assignedFromSavedState;
    public boolean layoutFromEnd;

    public static void reset(FlexAnchorInfo info) {
        info.position = -1;
        info.flexLinePosition = -1;
        info.coordinate = Integer.MIN_VALUE;
        info.valid = false;
        info.assignedFromSavedState = false;
        // When q is 0 the result depends on p, compared with 1 if k() is true and with 3
        // otherwise; for any other q it is true only when q is 2.
        if (info.layoutManager.k()) {
            if (info.layoutManager.q == 0) {
                info.layoutFromEnd = info.layoutManager.p == 1;
            } else {
                info.layoutFromEnd = info.layoutManager.q == 2;
            }
        } else if (info.layoutManager.q == 0) {
            info.layoutFromEnd = info.layoutManager.p == 3;
        } else {
            info.layoutFromEnd = info.layoutManager.q == 2;
        }
    }

    @Override
    public String toString() {
        return CollectionUtils.appendBooleanAndChar(new StringBuilder("AnchorInfo{mPosition=").append(position)
                .append(", mFlexLinePosition=").append(flexLinePosition)
                .append(", mCoordinate=").append(coordinate)
                .append(", mPerpendicularCoordinate=").append(perpendicularCoordinate)
                .append(", mLayoutFromEnd=").append(layoutFromEnd)
                .append(", mValid=").append(valid)
                .append(", mAssignedFromSavedState="), assignedFromSavedState, '}');
    }
}
