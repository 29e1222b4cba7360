/*
 * Runs deferred work for a dots indicator, with `type` choosing the job. Types 0 and 2 and any
 * other value just call the indicator's e(). Type 1 rebuilds the indicator against its attached
 * pager: it makes the dot count match the page count, resizes every dot, then swaps the pager's
 * page callback for a fresh dispatcher and replays the current position. Type 1 needs the
 * indicator's g_2 pager to be set, because every read of it is null-checked and throws otherwise.
 */
package com.dortalor.android.datasourceadapter.indicator;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dortalor.android.datasourceadapter.listeners3.ViewPagerDispatcher;
import com.dortalor.android.datasourceadapter.recycler.ItemAdapter;
import com.dortalor.android.datasourceadapter.util.ViewExtensions;
import com.dortalor.android.datasourceadapter.viewpager.PagerAttachment;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndicatorRunnable implements Runnable {
    public final int type;
    public final BaseDotsIndicator indicator;

    public IndicatorRunnable(BaseDotsIndicator baseDotsIndicator, int i) {
        this.type = i;
        this.indicator = baseDotsIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts at 1 and is cleared below when the adapter is missing or has no items; it decides
        // whether a callback is registered.
        int i = 1;
        // Loop counter shared by the add and remove loops; at most one of them runs per call.
        int i2 = 0;
        BaseDotsIndicator indicator = this.indicator;
        switch (type) {
            case 0: {
                int staticValue = BaseDotsIndicator.h;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                indicator.e();
                return;
            }
            case 1: {
                int staticValue = BaseDotsIndicator.h;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                ArrayList dots = indicator.a;
                int size = dots.size();
                Pager pager = indicator.g_2;
                Intrinsics.checkNotNull(pager);
                if (size < ((PagerAttachment) pager).getCount()) {
                    Pager pager2 = indicator.g_2;
                    Intrinsics.checkNotNull(pager2);
                    // Example: 2 dots and 5 pages give 3, so a(0), a(1) and a(2) are called.
                    int missingCount = ((PagerAttachment) pager2).getCount() - dots.size();
                    while (i2 < missingCount) {
                        indicator.a(i2);
                        i2++;
                    }
                } else {
                    int size2 = dots.size();
                    Pager pager3 = indicator.g_2;
                    Intrinsics.checkNotNull(pager3);
                    if (size2 > ((PagerAttachment) pager3).getCount()) {
                        int size3 = dots.size();
                        Pager pager4 = indicator.g_2;
                        Intrinsics.checkNotNull(pager4);
                        // Example: 5 dots and 3 pages give 2, so g() runs twice; when the counts
                        // already match, neither loop runs.
                        int extraCount = size3 - ((PagerAttachment) pager4).getCount();
                        while (i2 < extraCount) {
                            indicator.g();
                            i2++;
                        }
                    }
                }
                indicator.f();
                Iterator it = dots.iterator();
                while (it.hasNext()) {
                    // Each dot gets the size held in d, with the float truncated to int.
                    ViewExtensions.applySize((ImageView) it.next(), (int) indicator.d);
                }
                Pager pager5 = indicator.g_2;
                Intrinsics.checkNotNull(pager5);
                ViewPager2 viewPager2 = (ViewPager2) ((PagerAttachment) pager5).viewPager;
                Intrinsics.checkNotNullParameter(viewPager2, "<this>");
                ItemAdapter adapter = viewPager2.getAdapter();
                // A missing adapter counts as zero items, which skips callback registration
                // entirely.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                if (itemCount <= 0) {
                    i = 0;
                }
                if (i != 0) {
                    Pager pager6 = indicator.g_2;
                    Intrinsics.checkNotNull(pager6);
                    PagerAttachment attachment = (PagerAttachment) pager6;
                    ViewPagerDispatcher viewPagerDispatcher = (ViewPagerDispatcher) attachment.pageCallback;
                    // Removes the dispatcher stored by an earlier run so the pager no longer calls
                    // the old listener; it is null on the first run.
                    if (viewPagerDispatcher != null) {
                        ((ArrayList) ((ViewPager2) attachment.viewPager).c.b).remove(viewPagerDispatcher);
                    }
                    PageScrollListener listener = indicator.b();
                    Pager pager7 = indicator.g_2;
                    Intrinsics.checkNotNull(pager7);
                    PagerAttachment newAttachment = (PagerAttachment) pager7;
                    ViewPagerDispatcher newDispatcher = new ViewPagerDispatcher(listener, 0);
                    // Stored on the attachment so the next run can find and remove it.
                    newAttachment.pageCallback = newDispatcher;
                    ((ArrayList) ((ViewPager2) newAttachment.viewPager).c.b).add(newDispatcher);
                    Pager pager8 = indicator.g_2;
                    Intrinsics.checkNotNull(pager8);
                    // Replays the current page with zero offset so the new listener starts in step
                    // with the pager.
                    listener.onPageScrolled(0.0f, ((ViewPager2) ((PagerAttachment) pager8).viewPager).getCurrentItem());
                    return;
                }
                return;
            }
            case 2: {
                int staticValue = BaseDotsIndicator.h;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                indicator.e();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(indicator, "$baseDotsIndicator");
                indicator.e();
                return;
        }
    }
}
