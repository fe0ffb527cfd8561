package com.pelmeza.basecore.widget

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager page listener whose scroll callbacks do nothing unless overridden.
 */
interface OnPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
