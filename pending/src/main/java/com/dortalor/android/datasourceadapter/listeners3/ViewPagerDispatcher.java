/*
 * Adapts page-change events to one of four targets chosen by a kind code: a scroll listener, a PDF
 * viewer fragment, a pager state controller, or a list of further callbacks that each event is
 * forwarded to in list order. Each override switches on the kind, casts the stored target and
 * ignores events that kind does not handle, so each kind reacts to a different subset of the three
 * callbacks.
 */
package com.dortalor.android.datasourceadapter.listeners3;

import com.dortalor.android.datasourceadapter.pager.PageChangeCallback;
import com.dortalor.android.datasourceadapter.pagerstate.PagerStateController;
import com.dortalor.android.datasourceadapter.indicator.PageScrollListener;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ViewPagerDispatcher extends PageChangeCallback {
    // 0: scroll listener, 1: PDF viewer, 2: pager state, 3: list of callbacks to forward to.
    public final int kind;
    public final Object target;

    /**
     * Creates the forwarding kind with an empty list of initial capacity 3; callbacks must be
     * added to that list before events arrive for them to receive those events.
     */
    public ViewPagerDispatcher() {
        this.kind = 3;
        this.target = new ArrayList<>(3);
    }

    /**
     * The target must match the kind's cast type, or the first handled event throws
     * ClassCastException.
     */
    public ViewPagerDispatcher(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onPageScrollStateChanged(int i10) {
        switch (this.kind) {
            // Kind 1 ignores scroll-state changes; kind 0 also ignores them through the default
            // branch.
            case 1:
                return;
            case 2:
                ((PagerStateController) this.target).setActive(false);
                return;
            case 3:
                // Changing the list while this loop runs is reported as IllegalStateException,
                // wrapping the ConcurrentModificationException the ArrayList iterator raises.
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrollStateChanged(i10);
                    }
                    return;
                } catch (ConcurrentModificationException e10) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e10);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i10, float f, int i11) {
        switch (this.kind) {
            // Arguments are passed as offset then position, the reverse of this method's order;
            // kind 2 ignores scrolling.
            case 0:
                ((PageScrollListener) this.target).onPageScrolled(f, i10);
                return;
            case 1:
                ((PdfViewerFragment) this.target).updatePageNumberUI();
                return;
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrolled(i10, f, i11);
                    }
                    return;
                } catch (ConcurrentModificationException e10) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e10);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i10) {
        switch (this.kind) {
            case 1:
                ((PdfViewerFragment) this.target).getViewModel().loadPdfPageFrom(i10);
                return;
            // Kind 2 clears its controller's active flag on selection as well as on scroll-state
            // changes, but not during scrolling; kind 0 ignores selection.
            case 2:
                ((PagerStateController) this.target).setActive(false);
                return;
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageSelected(i10);
                    }
                    return;
                } catch (ConcurrentModificationException e10) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e10);
                }
            default:
                return;
        }
    }

    private final void skipPage(int i10) {
    }
}
