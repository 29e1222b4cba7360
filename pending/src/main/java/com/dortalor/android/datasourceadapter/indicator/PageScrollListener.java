/*
 * Turns a page index plus scroll offset into calls on the abstract hooks. onOffsetChanged receives
 * the pair of pages being crossed, and onPageSelected receives each page skipped since the
 * previous call. lastPosition and nextPosition carry the previous pair between calls, and -1 in
 * lastPosition turns the catch-up off.
 */
package com.dortalor.android.datasourceadapter.indicator;

import com.dortalor.android.datasourceadapter.utils.AppUtils;
import com.dortalor.android.datasourceadapter.progression.IntStepIterator;
import com.dortalor.android.datasourceadapter.progression.IntStepRange;
import com.dortalor.android.datasourceadapter.util.IntSequenceIterator;
import com.dortalor.android.datasourceadapter.values.IntPair;

import java.util.Iterator;

public abstract class PageScrollListener {
    public int lastPosition;
    public int nextPosition;

    public PageScrollListener(int lastPosition, int nextPosition) {
        this.lastPosition = lastPosition;
        this.nextPosition = nextPosition;
    }

    public static IntPair positionSumPair(PageScrollListener listener) {
        int sum = listener.lastPosition + listener.nextPosition;
        return new IntPair(sum, 1);
    }

    public static IntPair startPair() {
        return new IntPair(0, 1);
    }

    public abstract int getPageCount();

    public abstract void onOffsetChanged(float f, int i, int i2);

    public abstract void onPageSelected(int i);

    public void onPageScrolled(float f, int i) {
        float f2 = i + f;
        float pageCount = getPageCount() - 1;
        // At the last page the position is nudged down so a pair still exists: with 4 pages and
        // position 3, f2 becomes 2.9999, giving pages 2 and 3 with offset 0.9999.
        if (f2 == pageCount) {
            f2 = pageCount - 1.0E-4f;
        }
        int i2 = (int) f2;
        int i3 = i2 + 1;
        // Drops positions that have no following page, which includes every call when there is
        // only one page.
        if (i3 > pageCount || i2 < 0) {
            return;
        }
        onOffsetChanged(f2 % 1, i2, i3);
        if (this.lastPosition != -1) {
            if (i2 > this.lastPosition) {
                Iterator iterator = AppUtils.until(this.lastPosition, i2).iterator();
                while (((IntStepIterator) iterator).hasMore) {
                    onPageSelected(((IntSequenceIterator) iterator).nextInt());
                }
            }
            if (i3 < this.nextPosition) {
                onPageSelected(this.nextPosition);
                Iterator iterator = new IntStepRange(i2 + 2, this.nextPosition, 1).iterator();
                while (((IntStepIterator) iterator).hasMore) {
                    onPageSelected(((IntSequenceIterator) iterator).nextInt());
                }
            }
        }
        this.lastPosition = i2;
        this.nextPosition = i3;
    }

    /**
     * Leaves both positions at 0, so catch-up is already active on the first call.
     */
    public PageScrollListener() {
    }
}
