/*
 * Handles a click on one indicator dot or one popup option, with `type` choosing how `target` is
 * cast and read. Types 0, 1 and 2 treat the target as a plain, spring or worm dots indicator and
 * pass the clicked dot's index to its attached ViewPager2. Any other type treats the target as a
 * PopupOptionsAdapter and applies the chosen option to its player control view. The three
 * indicator branches are identical apart from the indicator class.
 */
package com.dortalor.android.datasourceadapter.indicator;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortalor.android.datasourceadapter.player.PopupOptionsAdapter;
import com.dortalor.android.datasourceadapter.viewpager.PagerAttachment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class DotClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 2 pick an indicator kind, and every other value picks
     * the popup branch.
     */
    public final int type;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive as target, position, type, which is not the order the fields are declared
     * in.
     */
    public DotClickListener(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int dotsConstant = DotsIndicator.o;
                DotsIndicator dotsIndicator = (DotsIndicator) this.target;
                // Throws at once if the target is null, before any indicator state is read.
                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                if (dotsIndicator.getDotsClickable()) {
                    Pager pager = dotsIndicator.getPager();
                    // A missing pager counts as zero pages, so the click is ignored; with 3 pages,
                    // position 3 is dropped and position 2 is passed on.
                    if (this.position < (pager != null ? ((PagerAttachment) pager).getCount() : 0)) {
                        Pager pager2 = dotsIndicator.getPager();
                        // The pager is read a second time and must still be non-null here, or
                        // checkNotNull throws.
                        Intrinsics.checkNotNull(pager2);
                        ((ViewPager2) ((PagerAttachment) pager2).viewPager).c(this.position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int springConstant = SpringDotsIndicator.r;
                SpringDotsIndicator springIndicator = (SpringDotsIndicator) this.target;
                Intrinsics.checkNotNullParameter(springIndicator, "this$0");
                if (springIndicator.getDotsClickable()) {
                    Pager pager3 = springIndicator.getPager();
                    if (this.position < (pager3 != null ? ((PagerAttachment) pager3).getCount() : 0)) {
                        Pager pager4 = springIndicator.getPager();
                        Intrinsics.checkNotNull(pager4);
                        ((ViewPager2) ((PagerAttachment) pager4).viewPager).c(this.position);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int wormConstant = WormDotsIndicator.q;
                WormDotsIndicator wormIndicator = (WormDotsIndicator) this.target;
                Intrinsics.checkNotNullParameter(wormIndicator, "this$0");
                if (wormIndicator.getDotsClickable()) {
                    Pager pager5 = wormIndicator.getPager();
                    if (this.position < (pager5 != null ? ((PagerAttachment) pager5).getCount() : 0)) {
                        Pager pager6 = wormIndicator.getPager();
                        Intrinsics.checkNotNull(pager6);
                        ((ViewPager2) ((PagerAttachment) pager6).viewPager).c(this.position);
                        return;
                    }
                    return;
                }
                return;
            default:
                PopupOptionsAdapter optionsAdapter = (PopupOptionsAdapter) this.target;
                int selected = optionsAdapter.selectedIndex;
                PlayerControlView playerControlView = optionsAdapter.controlView;
                int clicked = this.position;
                // Picking the option that is already selected skips the update but still closes
                // the popup below.
                if (clicked != selected) {
                    // Indexing options throws if position lies outside the array.
                    PlayerControlView.b(playerControlView, optionsAdapter.options[clicked]);
                }
                playerControlView.k.dismiss();
                return;
        }
    }
}
