package com.pelmeza.basecore.widget

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager page listener for callers that only care about the selected page.
 */
interface OnPageSelectedListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
