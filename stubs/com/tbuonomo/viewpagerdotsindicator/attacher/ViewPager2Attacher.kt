// Stand-in for the ViewPager2 attacher of com.tbuonomo:dotsindicator, whose AAR the registry does not serve.
package com.tbuonomo.viewpagerdotsindicator.attacher

import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Keeps the indicator's dot count and selection in step with the pager. */
open class ViewPager2Attacher {
    fun attach(indicator: DotsIndicator, pager: ViewPager2) {
        indicator.count = pager.adapter?.itemCount ?: 0
        indicator.selection = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.count = pager.adapter?.itemCount ?: 0
                indicator.selection = position
            }
        })
    }
}
